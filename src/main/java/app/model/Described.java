package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * Something that has a title and a description.
 */
public interface Described {

    /**
     * Both getters are annotated NotNull, so implementations should never return null.
     */
    @NotNull String getTitle();

    @NotNull String getDescription();

}
