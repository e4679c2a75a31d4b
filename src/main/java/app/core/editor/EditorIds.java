/*
 * Holds one R.id value as an int constant for the container view.
 */
package app.core.editor;

/**
 * View ids of the document editor screen.
 */
public final class EditorIds {
    public static final int container = R.id.container;
}
