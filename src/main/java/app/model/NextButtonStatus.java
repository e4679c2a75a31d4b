/*
 * Closed set of next-button statuses built on one abstract base whose private constructor allows
 * only the nested subclasses. Each subclass passes its NextButtonCodes constant to the base, where
 * it is read back through the Lombok-generated getCode. Complete carries a tooltip and a
 * completion flag and has value equality. Incomplete and Unavailable are stateless singletons
 * compared by identity.
 */
package app.model;

import app.docs.review.NextButtonCodes;

import java.util.Objects;

import lombok.Getter;

import org.jetbrains.annotations.NotNull;

/**
 * Status of the next button; each status carries an int code, callers check the subtype if required.
 */
public abstract class NextButtonStatus {

    /**
     * Set once by the constructor, and the same for every instance of a given subclass.
     */
    @Getter private final int code;

    private NextButtonStatus(int code) {this.code = code;}

    public static final class Complete extends NextButtonStatus {

        private final @NotNull String tooltip;
        private final boolean canComplete;

        public Complete(@NotNull String tooltip, boolean canComplete) {
            super(NextButtonCodes.COMPLETE);
            this.tooltip = tooltip;
            this.canComplete = canComplete;
        }

        /**
         * Shorthand that marks the status as completable.
         */
        public Complete(@NotNull String tooltip) {
            this(tooltip, true);
        }

        @Override
        public boolean equals(Object o) {
            // The code is not compared because every Complete has the same code.
            if (this != o) {
                if (o instanceof Complete) {
                    Complete other = (Complete) o;
                    if (Objects.equals(tooltip, other.tooltip) && canComplete == other.canComplete) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (tooltip != null ? tooltip.hashCode() : 0) * 31 + (canComplete ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Complete(tooltip=" + tooltip + ", canComplete=" + canComplete + ")";
        }

    }

    public static final class Incomplete extends NextButtonStatus {

        /**
         * This is the only instance, since the constructor is private; callers compare by identity
         * or instanceof.
         */
        public static final Incomplete INSTANCE = new Incomplete();

        private Incomplete() {
            super(NextButtonCodes.INCOMPLETE);
        }

    }

    public static final class Unavailable extends NextButtonStatus {

        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
            super(NextButtonCodes.UNAVAILABLE);
        }

    }


}
