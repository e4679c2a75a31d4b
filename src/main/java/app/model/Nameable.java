package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * Something that can be shown by its name.
 */
public interface Nameable {

    /**
     * Annotated NotNull, so implementations should never return null here.
     */
    @NotNull String getName();

}
