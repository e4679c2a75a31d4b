/*
 * Click listener for the input dialog's negative button. It runs the params' onDecline callback
 * and then dismisses the fragment, without reading the typed text.
 */
package app.dialog;

import android.view.View;

final class InputPositiveListener implements View.OnClickListener {
    final InputDialogParams params;
    final InputDialogFragment fragment;

    InputPositiveListener(InputDialogParams inputDialogParams, InputDialogFragment inputDialogFragment) {
        this.params = inputDialogParams;
        this.fragment = inputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.params.getOnDecline().invoke();
        this.fragment.dismiss();
    }
}
