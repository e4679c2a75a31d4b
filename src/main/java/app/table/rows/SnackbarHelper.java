/*
 * Holds at most one Snackbar at a time. show builds and displays a new snackbar with an action
 * button in the app's text and background colours, and dismiss closes it and forgets it.
 * showWithDefaults fills in an omitted action text or action, then calls show.
 */
package app.table.rows;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.core.html.ResColor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps instance of Snackbar and helps to display it with default parameters
 */
public final class SnackbarHelper {
    public final void dismiss() {
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }

        // Clearing the field makes a second dismiss do nothing.
        this.snackbar = null;
    }

    public final void show(View view, String text, String actionText, Function0 action) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(action, "action");
        // The same colour is used for the message text and the action text.
        int textColor = ContextCompat.getColor(view.getContext(), ResColor.snackbarText);
        // Overwrites the field, so afterwards dismiss reaches only this newest snackbar.
        this.snackbar = Snackbar.make(view, (CharSequence) text, -2).setAction((CharSequence) actionText, new ActionClickListener(action)).setActionTextColor(textColor).setBackgroundTint(ContextCompat.getColor(view.getContext(), ResColor.snackbarBackground)).setTextColor(textColor);
        this.snackbar.show();
    }

    public static void showWithDefaults(SnackbarHelper helper, View view, String text, String actionText, Function0 action, int defaultsMask, Object marker) {
        // Bit 4 of defaultsMask selects an empty action text and bit 8 selects the do-nothing
        // action. For example, a mask of 12 shows the text with an empty action label whose click
        // does nothing.
        if ((defaultsMask & 4) != 0) {
            actionText = "";
        }

        if ((defaultsMask & 8) != 0) {
            action = EmptyAction.INSTANCE;
        }

        helper.show(view, text, actionText, action);
    }
    
    private Snackbar snackbar;
}
