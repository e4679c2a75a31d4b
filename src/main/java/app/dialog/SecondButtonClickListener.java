/*
 * Click handler for the second button of a two-button dialog; each click runs the params' second
 * callback, and the dialog stays open. The callback is fetched from the stored params at click
 * time, and Unit is returned to match the Function1 shape the click helper expects.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondButtonClickListener extends Lambda implements Function1 {
    final DialogParams.TwoButtonParams params;

    SecondButtonClickListener(DialogParams.TwoButtonParams twoButtonParams) {
        super(1);
        this.params = twoButtonParams;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.params.getSecondButtonCallback().invoke();
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
