/*
 * Stateless mapper, shared as one instance, from a local user record to that user's id string. A
 * null user fails the parameter check before the id is read.
 */
package app.autogen;

import io.reactivex.functions.Function;

import app.model.local.UserLocal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class GetUserId<T, R> implements Function<UserLocal, String> {
   public static final GetUserId INSTANCE = new GetUserId();

   @NotNull
   public final String apply(@NotNull UserLocal user) {
      Intrinsics.checkParameterIsNotNull(user, "user");
      return user.getId();
   }
}
