/*
 * Stateless mapping step that turns the Unit from a logout into the shared BackAction singleton;
 * LogoutLinkProcessor applies it to the logout result before converting it to an Observable.
 */
package app.deeplink.processor;

import app.deeplink.FlowAction;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class UnitToCustomLogout<T, R> implements Function<Unit, FlowAction.BackAction> {

  public static final UnitToCustomLogout INSTANCE = new UnitToCustomLogout<>();

  UnitToCustomLogout() {
  }

  @Override
  public final FlowAction.BackAction apply(Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return FlowAction.BackAction.INSTANCE;
  }
}
