/*
 * Stateless mapper that takes a Long value, such as a timer tick, checks that it is non-null,
 * discards it and emits Unit in its place, so a stream can signal only that something happened.
 */
package app.autogen;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class IgnoreResult<T, R> implements Function<Long, Unit> {
   public static final IgnoreResult INSTANCE = new IgnoreResult();

   public final void consume(@NotNull Long it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }

   public Unit apply(Long it) {
      this.consume(it);
      return Unit.INSTANCE;
   }
}
