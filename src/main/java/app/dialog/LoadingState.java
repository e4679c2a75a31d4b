/*
 * Closed set of loading modes handed to SheetController.show: a shared Loading singleton, or
 * Texted carrying a message that is compared by value.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingState {
    /**
     * The private constructor limits subclasses to the nested classes here.
     */
    private LoadingState() {
    }

    public static final class Loading extends LoadingState {
        public static final LoadingState.Loading instance;

        private Loading() {
            super();
        }

        static {
            Loading loading = new Loading();
            instance = loading;
        }
    }

    public static final class Texted extends LoadingState {
        private final String loadingText;

        public final String getLoadingText() {
            return this.loadingText;
        }

        public Texted(String loadingText) {
            super();
            this.loadingText = loadingText;
        }

        @Override
        public String toString() {
            return "Texted(loadingText=" + this.loadingText + ")";
        }

        @Override
        public int hashCode() {
            String text = this.loadingText;
            // Hashes a null text to 0, matching equals, where two Texted with null text are equal.
            return text != null ? text.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise only another Texted whose text
            // matches, nulls included, is equal.
            if (this != other) {
                if (other instanceof LoadingState.Texted) {
                    LoadingState.Texted texted = (LoadingState.Texted) other;
                    if (Intrinsics.areEqual(this.loadingText, texted.loadingText)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
