/*
 * Outcome of a navigation: Success or Failure. Both record whether the editor is native, in the
 * base field and again in their own field, set from the same argument so the two getters agree.
 * Success adds a saved flag. Failure adds the error. Equality and hashing cover the subclass
 * fields.
 */
package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationResult {
    /**
     * Read through isEditorIsNative. Each subclass passes the same value it stores locally.
     */
    private final boolean editorIsNative;

    private NavigationResult(boolean editorIsNative) {
        this.editorIsNative = editorIsNative;
    }

    public NavigationResult(boolean editorIsNative, DefaultConstructorMarker marker) {
        this(editorIsNative);
    }

    public final boolean isEditorIsNative() {
        return editorIsNative;
    }

    public static final class Success extends app.navigation.NavigationResult {

        /**
         * Mirrors the base field. getEditorIsNative and isEditorIsNative both return the
         * constructor argument.
         */
        private final boolean editorIsNative;

        /**
         * May indicate that a save completed successfully during this navigation event.
         */
        private final boolean saved;

        public Success() {
            // Mask 3 sets bits 0 and 1, so the no-argument Success has editorIsNative false and
            // saved true.
            this(false, false, 3, null);
        }

        public Success(boolean editorIsNative, boolean saved) {
            super(editorIsNative, null);
            this.editorIsNative = editorIsNative;
            this.saved = saved;
        }

        // Applies the defaults of the arguments marked as omitted in the mask.
        public Success(boolean editorIsNative, boolean saved, int mask, DefaultConstructorMarker marker) {
            // Bit 0 defaults editorIsNative to false. Bit 1 defaults saved to true, not false.
            this((mask & 1) != 0 ? false : editorIsNative, (mask & 2) != 0 ? true : saved);
        }

        public final boolean getEditorIsNative() {
            return editorIsNative;
        }

        public final boolean getSaved() {
            return saved;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationResult.Success) {
                    app.navigation.NavigationResult.Success success = (app.navigation.NavigationResult.Success) other;
                    if (editorIsNative == success.editorIsNative && saved == success.saved) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // The four flag combinations hash to distinct values: 0, 1, 31 and 32 (both true gives
            // 31+1).
            int result = (editorIsNative ? 1 : 0) * 31;
            return result + (saved ? 1 : 0);
        }

        @Override()
        public java.lang.String toString() {
            return "Success(editorIsNative=" + editorIsNative + ", saved=" + saved + ")";
        }
    }

    public static final class Failure extends app.navigation.NavigationResult {
        private final java.lang.Throwable error;
        private final boolean editorIsNative;

        public Failure(java.lang.Throwable error, boolean editorIsNative) {
            super(editorIsNative, null);
            this.error = error;
            this.editorIsNative = editorIsNative;
        }

        public final java.lang.Throwable getError() {
            return error;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationResult.Failure) {
                    app.navigation.NavigationResult.Failure failure = (app.navigation.NavigationResult.Failure) other;
                    // Errors are compared with the throwable's equals, null-safe. Two distinct
                    // exception objects usually differ even with the same message.
                    if (Intrinsics.areEqual(error, failure.error) && editorIsNative == failure.editorIsNative) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            int result = (error != null ? error.hashCode() : 0) * 31;
            return result + (editorIsNative ? 1 : 0);
        }

        @Override()
        public java.lang.String toString() {
            // The text begins with "Failed", not the class name.
            return "Failed(error=" + error + ", editorIsNative=" + editorIsNative + ")";
        }
    }
}
