/*
 * Stateless do-nothing selection callback that the adapter holds until a real listener is set, so
 * a row attached before then still gets a non-null callback.
 */
package app.ui.options.adapter;

import app.choice.ChoiceUiOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSelectionListener extends Lambda implements Function2 {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    NoOpSelectionListener() {
        super(2);
    }

    /**
     * Only checks that the option is non-null; the selected flag is ignored.
     */
    public final void invoke(ChoiceUiOption option, boolean selected) {
        Intrinsics.checkNotNullParameter(option, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object option, Object selected) {
        this.invoke((ChoiceUiOption) option, ((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }
}
