package app.ui.fragment;

import i.Unit;
import i.c0.c.Function0;
import i.c0.d.Lambda;

/**
 * Default cancel callback for showConfirmDialog; it does nothing.
 */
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
    return Unit.a;
  }
}
