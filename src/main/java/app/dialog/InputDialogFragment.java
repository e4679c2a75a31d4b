/*
 * Shows a dialog with a text field described by an InputDialogParams. onViewCreated sets the
 * title, message, input label and hint, wires the two buttons and applies the params' cancelable
 * flag. Views come from an id-to-view cache that onDestroyView clears and that InputSubmitListener
 * also reads to fetch the typed text. The negative button runs onDecline, the positive button
 * passes the entered text to onConfirm, and both then dismiss.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.common.ActionLayouts;
import app.ui.common.ViewIds;
import app.ui.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InputDialogFragment extends BaseDialogFragment {
    /**
     * Created lazily and emptied in onDestroyView; InputSubmitListener reaches it through
     * _$_findCachedViewById.
     */
    private HashMap viewCache;
    private final InputDialogParams params;
    private final int layoutRes;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Returns a cached view, or searches the root view and caches the result. With no root view it
     * returns null, so callers from outside, such as InputSubmitListener, find the text field only
     * while the view exists.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public InputDialogFragment(InputDialogParams inputDialogParams) {
        super();
        Intrinsics.checkNotNullParameter(inputDialogParams, "params");
        this.params = inputDialogParams;
        this.layoutRes = ActionLayouts.inputDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        InputDialogParams inputDialogParams = this.params;
        ((TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_title)).setText(inputDialogParams.getTitle());
        ((TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_message)).setText(inputDialogParams.getMessage());
        // The negative button gets InputPositiveListener, which runs onDecline and then dismisses.
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.btn_negative);
        materialButton.setText(inputDialogParams.getNegativeButtonTitle());
        materialButton.setOnClickListener(new InputPositiveListener(inputDialogParams, this));
        // InputSubmitListener reads et_text through this fragment's cache, passes the string to
        // onConfirm, then dismisses.
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(ViewIds.btn_positive);
        materialButton2.setText(inputDialogParams.getPositiveButtonTitle());
        materialButton2.setOnClickListener(new InputSubmitListener(inputDialogParams, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_input_message)).setText(inputDialogParams.getInputMessage());
        ((EditText) _$_findCachedViewById(ViewIds.et_text)).setHint(inputDialogParams.getInputHint());
        // This is applied on every view creation. When false, the back button and taps outside the
        // dialog do not close it.
        setCancelable(inputDialogParams.isCancelable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views, so a recreated view is
        // looked up afresh.
        clearViewCache();
    }
}
