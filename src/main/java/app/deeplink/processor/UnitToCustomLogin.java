package app.deeplink.processor;

import app.deeplink.FlowAction;
import f.b.u.Function;
import i.Unit;
import i.c0.d.Intrinsics;

final class UnitToCustomLogin<T, R> implements Function<Unit, FlowAction.NoneAction> {

  public static final UnitToCustomLogin INSTANCE = new UnitToCustomLogin<>();

  UnitToCustomLogin() {
  }

  @Override
  public final FlowAction.NoneAction apply(Unit it) {
    Intrinsics.e(it, "it");
    return FlowAction.NoneAction.INSTANCE;
  }
}
