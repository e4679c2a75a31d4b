/*
 * Immutable flags for the three toolbar buttons, each a final nested subclass of one abstract base
 * with a private constructor. Every subclass stores its own visible and active flags and reads
 * only those; NextButtonState also carries a NextButtonStatus. Each subclass offers copy plus a
 * copy$default whose bit mask chooses which fields keep the current value. They also have
 * value-based equals, hashCode and toString, so two states of different button types never compare
 * equal.
 */
package app.model;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class ButtonState {

    /**
     * Private, so only the nested classes here can extend ButtonState.
     */
    private ButtonState(boolean visible, boolean active) {
        this.visible = visible;
        this.active = active;
    }

    private final boolean visible;
    private final boolean active;


    public static final class MenuButtonState extends ButtonState {

        private final boolean visible;
        private final boolean active;

        public MenuButtonState(boolean visible, boolean active) {
            super(visible, active);
            this.visible = visible;
            this.active = active;
        }

        /**
         * The no-argument form yields a visible, active menu button.
         */
        public MenuButtonState() {
            this(true, true);
        }

        // bit 1 keeps the visibility, bit 2 keeps the activity
        public static MenuButtonState copy$default(MenuButtonState state, boolean visible, boolean active, int mask, Object marker) {
            // Example: copy$default(s, false, false, 1, null) keeps s's visibility and sets active
            // to false; mask 3 returns an equal copy of s, and mask 0 uses both arguments.
            return state.copy((mask & 1) != 0 ? state.isVisible() : visible, (mask & 2) != 0 ? state.isActive() : active);
        }

        public final MenuButtonState copy(boolean visible, boolean active) {
            return new MenuButtonState(visible, active);
        }

        /**
         * Same value as isActive, offered under a getter-style name.
         */
        public final boolean getActive() {
            return isActive();
        }

        public boolean isActive() {
            return active;
        }

        public boolean isVisible() {
            return visible;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true; otherwise only a MenuButtonState with equal visible
            // and active flags matches, so a PrevButtonState with the same flags is unequal.
            if (this != o) {
                if (o instanceof MenuButtonState) {
                    MenuButtonState other = (MenuButtonState) o;
                    if (isVisible() == other.isVisible() && isActive() == other.isActive()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Visible counts 31 and active counts 1, giving four distinct values: 0, 1, 31 and 32
            // for a visible, active button.
            return (isVisible() ? 1 : 0) * 31 + (isActive() ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Menu(visible=" + isVisible() + ", active=" + isActive() + ")";
        }

    }

    /**
     * Same layout and rules as MenuButtonState, differing only in type, so menu and prev states
     * never equal each other.
     */
    public static final class PrevButtonState extends ButtonState {

        private final boolean visible;
        private final boolean active;

        public PrevButtonState(boolean visible, boolean active) {
            super(visible, active);
            this.visible = visible;
            this.active = active;
        }

        /**
         * Defaults to visible and active, like MenuButtonState.
         */
        public PrevButtonState() {
            this(true, true);
        }

        // bit 1 keeps the visibility, bit 2 keeps the activity
        public static PrevButtonState copy$default(PrevButtonState state, boolean visible, boolean active, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.isVisible() : visible, (mask & 2) != 0 ? state.isActive() : active);
        }

        public final PrevButtonState copy(boolean visible, boolean active) {
            return new PrevButtonState(visible, active);
        }

        public final boolean getActive() {
            return isActive();
        }

        public boolean isActive() {
            return active;
        }

        public boolean isVisible() {
            return visible;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PrevButtonState) {
                    PrevButtonState other = (PrevButtonState) o;
                    if (isVisible() == other.isVisible() && isActive() == other.isActive()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (isVisible() ? 1 : 0) * 31 + (isActive() ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PrevButton(visible=" + isVisible() + ", active=" + isActive() + ")";
        }

    }

    // the next button also carries a status
    public static final class NextButtonState extends ButtonState {

        /**
         * The status is kept alongside the flags; equals and hashCode include it.
         */
        private final NextButtonStatus state;
        private final boolean visible;
        private final boolean active;

        public NextButtonState(@NotNull NextButtonStatus state, boolean visible, boolean active) {
            super(visible, active);
            this.state = state;
            this.visible = visible;
            this.active = active;
        }

        // bit 1 keeps the status, bit 2 the visibility, bit 4 the activity
        public static NextButtonState copy$default(NextButtonState state, NextButtonStatus status, boolean visible, boolean active, int mask, Object marker) {
            // Example: mask 3 keeps status and visibility and takes only the new active flag,
            // which is how disableAllButtons clears the next button even when passed a null
            // status.
            return state.copy((mask & 1) != 0 ? state.state : status, (mask & 2) != 0 ? state.isVisible() : visible,
                    (mask & 4) != 0 ? state.isActive() : active);
        }

        public final NextButtonState copy(@NotNull NextButtonStatus state, boolean visible, boolean active) {
            return new NextButtonState(state, visible, active);
        }

        public final boolean getActive() {
            return isActive();
        }

        public boolean isActive() {
            return active;
        }

        public final NextButtonStatus getState() {
            return state;
        }

        public boolean isVisible() {
            return visible;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof NextButtonState) {
                    NextButtonState other = (NextButtonState) o;
                    // Status comparison uses NextButtonStatus equality: value-based for Complete,
                    // and identity for the Incomplete and Unavailable singletons, which define no
                    // equals of their own.
                    if (Objects.equals(state, other.state) && isVisible() == other.isVisible() && isActive() == other.isActive()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Polynomial hash over status, visible and active in that order; for example, status
            // hash h with visible true and active false gives (h*31+1)*31.
            int result = (state != null ? state.hashCode() : 0) * 31;
            result = (result + (isVisible() ? 1 : 0)) * 31;
            return result + (isActive() ? 1 : 0);
        }

        @Override
        public String toString() {
            return "NextButton(state=" + state + ", visible=" + isVisible() + ", active=" + isActive() + ")";
        }

    }

}
