/*
 * Click listener that ConfirmDialogFragment sets on its positive button. It runs the params'
 * onConfirm callback and then dismisses the dialog, in that order.
 */
package app.dialog;

import android.view.View;

final class DeclineClickListener implements View.OnClickListener {
    final ConfirmDialogParams params;
    final ConfirmDialogFragment fragment;



    DeclineClickListener(ConfirmDialogParams confirmDialogParams, ConfirmDialogFragment confirmDialogFragment) {
        this.params = confirmDialogParams;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.params.getOnConfirm().invoke();
        this.fragment.dismiss();
    }
}
