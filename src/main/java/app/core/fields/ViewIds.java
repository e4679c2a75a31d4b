/*
 * Holds the R.id values for the choice button, its background and otherEditText as int constants.
 */
package app.core.fields;

import com.alratia.android.R;

public final class ViewIds {
    public static final int choiceButton = R.id.choiceButton;
    public static final int choiceBackground = R.id.choiceBackground;
    public static final int otherEditText = R.id.otherEditText;
}
