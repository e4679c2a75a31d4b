/*
 * Immutable toolbar snapshot of a title and the three button states, with a shared default reached
 * through Companion. Changes go through copy or copy$default, whose bit mask keeps chosen current
 * fields, as disableAllButtons does. Equality and hashing cover all four fields, while toString
 * prints a multi-line summary of the title and each button's flags.
 */
package app.model;

import app.model.ButtonState.MenuButtonState;
import app.model.ButtonState.NextButtonState;
import app.model.ButtonState.PrevButtonState;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable model for toolbar state.
 */
public final class ToolbarState {

    /**
     * Kotlin-style companion that holds only accessors for DEFAULT.
     */
    public static final Companion Companion = new Companion();

    /**
     * Empty title, a menu button that is shown but inactive, a prev button that is hidden and
     * inactive, and a next button that is shown and inactive with the Incomplete status.
     */
    private static final ToolbarState DEFAULT = new ToolbarState("", new MenuButtonState(true, false), new PrevButtonState(false, false), new NextButtonState(NextButtonStatus.Incomplete.INSTANCE, true, false));

    private final String title;
    private final MenuButtonState menuButton;
    private final PrevButtonState prevButton;
    private final NextButtonState nextButton;

    /**
     * No checks are made; the arguments are stored as given.
     */
    public ToolbarState(@NotNull String title, @NotNull MenuButtonState menuButton, @NotNull PrevButtonState prevButton, @NotNull NextButtonState nextButton) {
        this.title = title;
        this.menuButton = menuButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    // bits 1, 2, 4 and 8 keep the title, menu, prev and next button in that order
    public static ToolbarState copy$default(ToolbarState state, String title, MenuButtonState menuButton, PrevButtonState prevButton, NextButtonState nextButton, int mask, Object marker) {
        // Example: mask 14 (2+4+8) keeps all three buttons and takes only the new title; mask 15
        // returns an equal copy.
        return state.copy((mask & 1) != 0 ? state.title : title, (mask & 2) != 0 ? state.menuButton : menuButton, (mask & 4) != 0 ? state.prevButton : prevButton,
                (mask & 8) != 0 ? state.nextButton : nextButton);
    }

    public final ToolbarState copy(@NotNull String title, @NotNull MenuButtonState menuButton, @NotNull PrevButtonState prevButton, @NotNull NextButtonState nextButton) {
        return new ToolbarState(title, menuButton, prevButton, nextButton);
    }

    public final MenuButtonState getMenuButton() {
        return menuButton;
    }

    public final NextButtonState getNextButton() {
        return nextButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ToolbarState) {
                ToolbarState other = (ToolbarState) o;
                // Buttons compare by their own equals, so the next button's status is part of the
                // comparison.
                if (Objects.equals(title, other.title) && Objects.equals(menuButton, other.menuButton) && Objects.equals(prevButton, other.prevButton) && Objects.equals(nextButton, other.nextButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final PrevButtonState getPrevButton() {
        return prevButton;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Combines the title, menu, prev and next hashes as ((t*31+m)*31+p)*31+n.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (menuButton != null ? menuButton.hashCode() : 0)) * 31;
        result = (result + (prevButton != null ? prevButton.hashCode() : 0)) * 31;
        return result + (nextButton != null ? nextButton.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Omits the next button's status, printing only each button's active and visible flags on
        // indented lines.
        return "\n            \n            title = " + title + "\n            menuBtn: active = " + menuButton.isActive()
                + ", visible = " + menuButton.isVisible() + "\n            prevBtn: active = " + prevButton.isActive() + ", visible = " + prevButton.isVisible()
                + "\n            nextBtn: active = " + nextButton.isActive() + ", visible = " + nextButton.isVisible() + "\n            ";
    }

    public static final class Companion {

        private Companion() {}

        /**
         * getDefault and getDEFAULT both return the same DEFAULT instance.
         */
        public final ToolbarState getDefault() {
            return DEFAULT;
        }

        public final ToolbarState getDEFAULT() {
            return DEFAULT;
        }
    }
}
