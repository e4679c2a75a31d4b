package app.ui.fragment;

import i.Unit;
import i.c0.c.Function0;
import i.c0.d.Lambda;

/**
 * Default cancel callback for showConfirmDialogRes; it does nothing.
 */
final class NoOpAction extends Lambda implements Function0 {

  public static final NoOpAction instance = new NoOpAction();

  NoOpAction() {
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
