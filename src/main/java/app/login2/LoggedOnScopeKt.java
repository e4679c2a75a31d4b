/*
 * Treats a logged-on state as incompatible whenever its scope is anything but the exact string
 * "normal", compared case-sensitively. The receiver must be non-null.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoggedOnScopeKt {
   public static final boolean isIncompatibleScope(@NotNull LoggedOnState.LoggedOn loggedOn) {
      Intrinsics.checkParameterIsNotNull(loggedOn, "$this$incompatibleScope");
      return !Intrinsics.areEqual(loggedOn.getScope(), "normal");
   }
}
