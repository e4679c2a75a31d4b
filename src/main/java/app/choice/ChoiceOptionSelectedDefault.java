/*
 * Supplies a shared two-argument callback that takes an option and a selected flag. It checks that
 * the option is non-null, ignores the flag and returns Unit.
 */
package app.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default selection callback of a choice view; does nothing.
 */
final class ChoiceOptionSelectedDefault extends Lambda<Unit> implements Function2<ChoiceUiOption, Boolean, Unit> {
  public static final ChoiceOptionSelectedDefault INSTANCE = new ChoiceOptionSelectedDefault();

  ChoiceOptionSelectedDefault() {
    super(2);
  }

  public final void onSelectionChanged(ChoiceUiOption choiceUiOption, boolean selected) {
    Intrinsics.checkNotNullParameter(choiceUiOption, "<anonymous parameter 0>");
  }

  @Override
  public Unit invoke(ChoiceUiOption choiceUiOption, Boolean selected) {
    // Unboxing the flag means a null Boolean throws NullPointerException before the no-op body
    // runs.
    onSelectionChanged(choiceUiOption, selected.booleanValue());
    return Unit.INSTANCE;
  }
}
