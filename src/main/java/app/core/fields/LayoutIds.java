/*
 * Holds the R.layout ids of the single and multiple choice items.
 */
package app.core.fields;

import com.alratia.android.R;

public final class LayoutIds {
    public static final int choiceSingleItem = R.layout.choice_single_item;
    public static final int choiceMultipleItem = R.layout.choice_multiple_item;
}
