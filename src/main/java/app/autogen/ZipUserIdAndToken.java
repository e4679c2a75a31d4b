/*
 * Combiner suited to RxJava zip or combineLatest that pairs a user id and a token, in that order,
 * into one UserIdAndToken. Both arguments must be non-null or the parameter checks throw.
 */
package app.autogen;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ZipUserIdAndToken<T1, T2, R> implements BiFunction<String, String, UserIdAndToken> {
   public static final ZipUserIdAndToken INSTANCE = new ZipUserIdAndToken();

   @NotNull
   public final UserIdAndToken apply(@NotNull String uId, @NotNull String t) {
      Intrinsics.checkParameterIsNotNull(uId, "uId");
      Intrinsics.checkParameterIsNotNull(t, "t");
      return new UserIdAndToken(uId, t);
   }
}
