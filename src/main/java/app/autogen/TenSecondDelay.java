/*
 * Maps each Unit it receives to a new timer Observable that emits a single 0L after 10000
 * milliseconds. Used inside a flatMap or similar operator, it delays the stream by ten seconds for
 * every incoming item. The timer runs on RxJava's default computation scheduler.
 */
package app.autogen;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

final class TenSecondDelay<T, R> implements Function<Unit, ObservableSource<? extends Long>> {
   public static final TenSecondDelay INSTANCE = new TenSecondDelay();

   @NotNull
   public final ObservableSource<? extends Long> apply(@NotNull Unit it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Observable timer = Observable.timer(10000L, TimeUnit.MILLISECONDS);
      return timer;
   }
}
