/*
 * Helper for toolbar states that clears every button's active flag through the copy$default masks.
 */
package app.model;

import app.model.ButtonState.MenuButtonState;
import app.model.ButtonState.NextButtonState;
import app.model.ButtonState.PrevButtonState;

import org.jetbrains.annotations.NotNull;

public final class ToolbarStateKt {
    /**
     * Returns a copy in which no button is active; visibility, status and title are kept.
     */
    @NotNull
    public static final ToolbarState disableAllButtons(@NotNull ToolbarState state) {
        MenuButtonState menuBtn = state.getMenuButton();
        PrevButtonState prevBtn = state.getPrevButton();
        NextButtonState nextBtn = state.getNextButton();

        // Masks: 1 keeps the menu and prev visibility; 3 keeps the next button's status and
        // visibility, so the null status argument is ignored and only active becomes false.
        return state.copy(state.getTitle(), MenuButtonState.copy$default(menuBtn, false, false, 1, null), PrevButtonState.copy$default(prevBtn, false, false, 1, null), NextButtonState.copy$default(nextBtn, null, false, false, 3, null));
    }
}
