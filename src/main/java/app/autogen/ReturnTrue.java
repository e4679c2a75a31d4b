/*
 * Stateless mapper that turns any non-null String into true, so a stream of string values becomes
 * a stream of success flags.
 */
package app.autogen;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ReturnTrue<T, R> implements Function<String, Boolean> {
   public static final ReturnTrue INSTANCE = new ReturnTrue();

   @NotNull
   public final Boolean apply(@NotNull String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return true;
   }
}
