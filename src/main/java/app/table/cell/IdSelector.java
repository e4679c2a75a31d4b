/*
 * A single shared function that maps a choice option to its key. OptionListCell uses it when
 * comparable values are requested with the flag set to false.
 */
package app.table.cell;

import app.choice.ChoiceUiOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdSelector extends Lambda<String> implements Function1<ChoiceUiOption, String> {
    public static final IdSelector INSTANCE = new IdSelector();

    IdSelector() {
        super(1);
    }

    @Override
    public final String invoke(ChoiceUiOption choiceUiOption) {
        Intrinsics.checkNotNullParameter(choiceUiOption, "option");
        return choiceUiOption.getKey();
    }
}
