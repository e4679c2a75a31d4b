/*
 * Models the rate-us prompt as either Postponed, which carries how many actions remain, or the
 * Completed singleton. isPostponeExpired is the single check that both the observer's reset step
 * and the dialog action use.
 */
package app.rateus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * States of the Rate Us screen.
 */
public abstract class RateUsState {
    /**
     * Returns {@code true} if this is a {@link Postponed} state with no remaining actions,
     * {@code false} otherwise.
     */
    public final boolean isPostponeExpired() {
        // The cast happens only when this is a Postponed. Any other subclass, such as Completed,
        // yields null and therefore false.
        RateUsState.Postponed postponed = (Postponed)(this instanceof Postponed ? this : null);
        // Example: Postponed(0) gives true and Postponed(1) gives false. A negative count is not
        // rejected by the constructor and also gives false.
        return postponed != null ? postponed.getRemainActionsCount() == 0 : false;
    }

    private RateUsState() {
    }

    /**
     * The nested subclasses call this public constructor with a null marker, because the
     * no-argument constructor is private.
     */
    public RateUsState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Postponed extends RateUsState {
        private final int remainActionsCount;

        public final int getRemainActionsCount() {
            return this.remainActionsCount;
        }

        public Postponed(int remainActionsCount) {
            super((DefaultConstructorMarker)null);
            this.remainActionsCount = remainActionsCount;
        }

        @Override
        public String toString() {
            return "Postponed(remainActionsCount=" + this.remainActionsCount + ")";
        }

        @Override
        public int hashCode() {
            // Returns the count itself, which is consistent with equals comparing only that field.
            return this.remainActionsCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Postponed) {
                    Postponed postponed = (Postponed)other;
                    if (this.remainActionsCount == postponed.remainActionsCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Completed extends RateUsState {
        /**
         * Completed has no fields and does not override equals, so comparisons rely on this one
         * shared instance.
         */
        public static final RateUsState.Completed INSTANCE = new RateUsState.Completed();

        private Completed() {
            super((DefaultConstructorMarker)null);
        }
    }
}
