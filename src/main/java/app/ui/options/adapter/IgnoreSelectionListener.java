/*
 * Stateless do-nothing selection callback. The adapter swaps it onto a row's view when that row
 * leaves the window, so selections made there reach no listener.
 */
package app.ui.options.adapter;

import app.choice.ChoiceUiOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreSelectionListener extends Lambda implements Function2 {
    public static final IgnoreSelectionListener INSTANCE = new IgnoreSelectionListener();

    public final void invoke(ChoiceUiOption option, boolean selected) {
        Intrinsics.checkNotNullParameter(option, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object option, Object selected) {
        // Unboxing throws on a null flag; the result is always Unit.
        this.invoke((ChoiceUiOption) option, ((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }

    IgnoreSelectionListener() {
        super(2);
    }
}
