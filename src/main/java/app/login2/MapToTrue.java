/*
 * Discards the loaded user and returns true, so the login chain ends with a success flag once the
 * user has been fetched and reported to the crash reporter.
 */
package app.login2;

import app.model.local.UserLocal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class MapToTrue<T, R> implements Function<UserLocal, Boolean> {
   public static final MapToTrue INSTANCE = new MapToTrue();

   @NotNull
   public final Boolean apply(@NotNull UserLocal it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return true;
   }
}
