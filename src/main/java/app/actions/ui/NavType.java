/*
 * Closed set of navigation kinds, each carrying an integer code: Toggle 0, Back 1, Close 2, Up 3.
 * Back, Close and Up are singletons with no equals override, so they compare by identity. Toggle
 * holds a mutable checked flag and defines equality and hash on that flag alone.
 */
package app.actions.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavType {
    private final int code;

    /**
     * The nested subclasses reach this through the public two-argument constructor, whose marker
     * argument is ignored.
     */
    private NavType(int code) {
        this.code = code;
    }

    public NavType(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public final int getCode() {
        return this.code;
    }

    public static final class ToggleType extends NavType {
        private boolean checked;

        public ToggleType(boolean checked) {
            super(0, null);
            this.checked = checked;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public final void setChecked(boolean z) {
            this.checked = z;
        }

        /**
         * Equality and hash depend only on checked, so setChecked on an instance held in a
         * hash-based collection changes its hash: true hashes to 1 and false to 0.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ToggleType) && this.checked == ((ToggleType) other).checked;
        }

        public int hashCode() {
            int result = this.checked ? 1 : 0;
            return result;
        }

        public String toString() {
            return "Toggle(checked=" + this.checked + ')';
        }
    }

    public static final class UpType extends NavType {
        public static final UpType instance = new UpType();

        private UpType() {
            super(3, null);
        }
    }

    public static final class CloseType extends NavType {
        public static final CloseType instance = new CloseType();

        private CloseType() {
            super(2, null);
        }
    }

    public static final class BackType extends NavType {
        public static final BackType instance = new BackType();

        private BackType() {
            super(1, null);
        }
    }
}
