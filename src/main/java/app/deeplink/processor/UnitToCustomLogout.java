package app.deeplink.processor;

import app.deeplink.FlowAction;
import f.b.u.Function;
import i.Unit;
import i.c0.d.Intrinsics;

final class UnitToCustomLogout<T, R> implements Function<Unit, FlowAction.BackAction> {

  public static final UnitToCustomLogout INSTANCE = new UnitToCustomLogout<>();

  UnitToCustomLogout() {
  }

  @Override
  public final FlowAction.BackAction apply(Unit it) {
    Intrinsics.e(it, "it");
    return FlowAction.BackAction.INSTANCE;
  }
}
