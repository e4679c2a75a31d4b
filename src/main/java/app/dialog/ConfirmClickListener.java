/*
 * Click listener that ConfirmDialogFragment attaches to its negative button. It runs the params'
 * onDecline callback first and then dismisses the dialog, so the callback runs while the fragment
 * is still shown.
 */
package app.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialogParams params;
    final ConfirmDialogFragment fragment;

    ConfirmClickListener(ConfirmDialogParams confirmDialogParams, ConfirmDialogFragment confirmDialogFragment) {
        this.params = confirmDialogParams;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.params.getOnDecline().invoke();
        this.fragment.dismiss();
    }
}
