package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * Something that has a label.
 */
public interface Labeled {

    /**
     * Annotated NotNull, so implementations should never return null here.
     */
    @NotNull String getLabel();

}
