/*
 * Adapts a no-argument function into a view click listener: each click runs the function and
 * ignores the clicked view.
 */
package app.table.rows;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ActionClickListener implements View.OnClickListener {
    ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        action.invoke();
    }

    final Function0 action;
}
