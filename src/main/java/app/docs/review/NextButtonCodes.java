/*
 * String resource ids for the three states of the next button.
 */
package app.docs.review;

import com.alratia.android.R;

public final class NextButtonCodes {
    public static final int COMPLETE = R.string.next_button_complete;
    public static final int INCOMPLETE = R.string.next_button_incomplete;
    public static final int UNAVAILABLE = R.string.next_button_unavailable;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private NextButtonCodes() {
    }
}
