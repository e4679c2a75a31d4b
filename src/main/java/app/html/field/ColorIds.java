/*
 * Holds color resources for the backgrounds and matrix items, and also drawable resources for the
 * separator and for the collapsed and expanded state icons.
 */
package app.html.field;

public final class ColorIds {
    public static final int BACKGROUND = R.color.BACKGROUND;
    public static final int SELECTED_BACKGROUND = R.color.SELECTED_BACKGROUND;
    public static final int matrix_item = R.color.matrix_item;
    public static final int SEPARATOR = R.drawable.SEPARATOR;
    public static final int collapsed_state_icon = R.drawable.collapsed_state_icon;
    public static final int expanded_state_icon = R.drawable.expanded_state_icon;
}
