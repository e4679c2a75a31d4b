/*
 * Error fallback that ignores the throwable and returns the shared LoggedOff state. When used with
 * onErrorReturn, a failed token lookup reads as logged out instead of passing the error on.
 */
package app.login2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class MapErrorToLoggedOut<T, R> implements Function<Throwable, LoggedOnState> {
   public static final MapErrorToLoggedOut INSTANCE = new MapErrorToLoggedOut();

   @NotNull
   public final LoggedOnState apply(@NotNull Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return LoggedOnState.LoggedOff.INSTANCE;
   }
}
