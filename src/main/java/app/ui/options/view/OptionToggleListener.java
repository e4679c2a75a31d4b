/*
 * Routes the option and flag reported by an adapter row back to the owning OptionView's
 * onOptionToggled, so subclasses such as ChoiceOptionView see each toggle from attached rows.
 */
package app.ui.options.view;

import app.choice.ChoiceUiOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OptionToggleListener extends Lambda implements Function2 {
    final OptionView optionView;

    public final void invoke(ChoiceUiOption option, boolean isOn) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.optionView.onOptionToggled(option, isOn);
    }

    @Override
    public Object invoke(Object option, Object isOn) {
        this.invoke((ChoiceUiOption) option, ((Boolean) isOn).booleanValue());
        return Unit.INSTANCE;
    }

    OptionToggleListener(OptionView optionView) {
        super(2);
        this.optionView = optionView;
    }
}
