/*
 * Stateless mapping step that discards each Unit and emits the shared NoneAction singleton;
 * LoginLinkProcessor uses it as the last step after the login and the organization switch.
 */
package app.deeplink.processor;

import app.deeplink.FlowAction;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class UnitToCustomLogin<T, R> implements Function<Unit, FlowAction.NoneAction> {

  public static final UnitToCustomLogin INSTANCE = new UnitToCustomLogin<>();

  UnitToCustomLogin() {
  }

  @Override
  public final FlowAction.NoneAction apply(Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return FlowAction.NoneAction.INSTANCE;
  }
}
