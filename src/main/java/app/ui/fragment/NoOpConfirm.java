/*
 * Shared callback that does nothing and returns Unit, used as the default cancel action for
 * confirmation dialogs with a text message.
 */
package app.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpConfirm extends Lambda implements Function0 {

  public static final NoOpConfirm instance = new NoOpConfirm();

  NoOpConfirm() {
    super(0);
  }

  public final void onClick() {
  }

  @Override
  public Object invoke() {
    onClick();
    return Unit.INSTANCE;
  }
}
