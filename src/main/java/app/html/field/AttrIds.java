/*
 * Holds string resource ids, not attributes: the texts for a group's collapsed and expanded
 * states, and the matrix active and inactive labels and its required row messages.
 */
package app.html.field;

public final class AttrIds {
    public static final int collapsed_state_text = R.string.collapsed_state_text;
    public static final int expanded_state_text = R.string.expanded_state_text;
    public static final int matrix_all_rows_required = R.string.matrix_all_rows_required;
    public static final int matrix_label_active = R.string.matrix_label_active;
    public static final int matrix_label_inactive = R.string.matrix_label_inactive;
    public static final int matrix_row_required = R.string.matrix_row_required;
}
