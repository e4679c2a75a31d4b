/*
 * Click listener for the input dialog's positive button. It reads the current text of the et_text
 * field through the fragment's view cache, hands it to onConfirm as a String, and then dismisses,
 * so the field is read while the view still exists.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import app.ui.common.ViewIds;
import com.alratia.utils_android.ext.EditTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InputSubmitListener implements View.OnClickListener {
    final InputDialogParams params;
    final InputDialogFragment fragment;

    InputSubmitListener(InputDialogParams inputDialogParams, InputDialogFragment inputDialogFragment) {
        this.params = inputDialogParams;
        this.fragment = inputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Function1<String, Unit> onConfirm = this.params.getOnConfirm();
        // The field is looked up at click time rather than stored, so it reflects the fragment's
        // current view. A null result makes the check below throw.
        EditText editText = (EditText) this.fragment._$_findCachedViewById(ViewIds.et_text);
        Intrinsics.checkNotNullExpressionValue(editText, "et_text");
        onConfirm.invoke(EditTextKt.getTextString(editText));
        this.fragment.dismiss();
    }
}
