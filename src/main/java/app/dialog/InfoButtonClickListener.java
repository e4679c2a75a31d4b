/*
 * Click listener for the info dialog's action button. It dismisses the dialog first and then runs
 * onButtonClick, the reverse of the order used by the confirm and input listeners.
 */
package app.dialog;

import android.view.View;

final class InfoButtonClickListener implements View.OnClickListener {
    final InfoDialogFragment.InfoParams params;
    final InfoDialogFragment fragment;

    InfoButtonClickListener(InfoDialogFragment.InfoParams infoParams, InfoDialogFragment infoDialogFragment) {
        this.params = infoParams;
        this.fragment = infoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
        this.params.getOnButtonClick().invoke();
    }
}
