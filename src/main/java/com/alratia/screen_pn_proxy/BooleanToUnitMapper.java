/*
 * Adapts an RxJava Boolean stream to a Unit stream: apply null-checks the value through consume,
 * throws it away and returns Unit.INSTANCE, so PnProxyViewModel can chain the push-token refresh.
 */
package com.alratia.screen_pn_proxy;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Drops the token refresh result and emits Unit instead.
final class BooleanToUnitMapper<T, R>
  implements Function<Boolean, Unit>
{
  public static final BooleanToUnitMapper INSTANCE = new BooleanToUnitMapper();
  
  public final void consume(Boolean it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
  }
  
  @Override
  public Unit apply(Boolean it)
  {
    consume(it);
    return Unit.INSTANCE;
  }
}
