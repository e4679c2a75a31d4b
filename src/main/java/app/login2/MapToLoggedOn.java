/*
 * Turns a stored access token into a new LoggedOn state carrying that token's scope. Each token
 * produces its own instance, but instances with the same scope compare equal.
 */
package app.login2;

import app.accesstoken.AccessTokenLocal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class MapToLoggedOn<T, R> implements Function<AccessTokenLocal, LoggedOnState> {
   public static final MapToLoggedOn INSTANCE = new MapToLoggedOn();

   @NotNull
   public final LoggedOnState apply(@NotNull AccessTokenLocal t) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      return (LoggedOnState)(new LoggedOnState.LoggedOn(t.getScope()));
   }
}
