/*
 * One-argument Kotlin function that InfoDialogFragment registers as the click handler of its "Do
 * it later" text. It only null-checks the clicked view, then runs the params' onDoItLaterClick
 * callback. It does not dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DoItLaterAction extends Lambda implements Function1 {
    final InfoDialogFragment.InfoParams params;

    DoItLaterAction(InfoDialogFragment.InfoParams infoParams) {
        super(1);
        this.params = infoParams;
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.params.getOnDoItLaterClick().invoke();
    }
}
