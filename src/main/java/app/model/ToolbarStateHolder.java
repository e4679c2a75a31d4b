package app.model;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the toolbar state.
 */
public interface ToolbarStateHolder {

    /**
     * Stream of the current toolbar state.
     */
    @NotNull Single<ToolbarState> getState();

}
