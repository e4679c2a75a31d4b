/*
 * Models an HTML form preview with two states. The disabled state is a singleton that is never
 * active; the enabled state is always active and also carries an isPreview flag. The shared
 * abstract isActive lets callers check either state through the base type.
 */
package app.review.docs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HtmlFormPreviewState {

    private HtmlFormPreviewState() {
    }

    /**
     * The marker is ignored; both nested states pass null to reach the private constructor.
     */
    public HtmlFormPreviewState(DefaultConstructorMarker marker) {
        this();
    }

    public abstract boolean isActive();

    public static final class PreviewDisabledState extends HtmlFormPreviewState {
        /**
         * Shared singleton: the state holds no data, so one instance stands for every disabled
         * case.
         */
        public static final PreviewDisabledState instance = new PreviewDisabledState();
        private static final boolean isActive = false;

        private PreviewDisabledState() {
            super(null);
        }

        public boolean isActive() {
            return isActive;
        }
    }

    public static final class PreviewEnabledState extends HtmlFormPreviewState {
        /**
         * Fixed for each instance and left out of equals and hashCode, so two enabled states
         * differ only by isPreview.
         */
        private final boolean isActive = true;
        private final boolean isPreview;

        public PreviewEnabledState(boolean isPreview) {
            super(null);
            this.isPreview = isPreview;
        }

        public boolean isActive() {
            return this.isActive;
        }

        public final boolean getPreview() {
            // Returns the same value as isPreview.
            return isPreview();
        }

        public final boolean isPreview() {
            return this.isPreview;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PreviewEnabledState) || this.isPreview != ((PreviewEnabledState) other).isPreview) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hashes isPreview to 1 for true and 0 for false, which matches equals.
         */
        public int hashCode() {
            boolean z = this.isPreview;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "HtmlForm(isPreview=" + this.isPreview + ")";
        }
    }
}
