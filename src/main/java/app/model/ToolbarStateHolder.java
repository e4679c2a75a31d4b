package app.model;

import f.b.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the toolbar state.
 */
public interface ToolbarStateHolder {

    /**
     * Stream of the current toolbar state.
     */
    @NotNull f_2<ToolbarState> getState();

}
