/*
 * Models whether a user is logged on. LoggedOn carries the scope of the stored token and compares
 * by value, so two states with the same scope are equal. LoggedOff is one shared instance with no
 * data and does not override equals, so it matches only by identity.
 */
package app.login2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoggedOnState {
   private LoggedOnState() {
   }

   public LoggedOnState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class LoggedOn extends LoggedOnState {
      @NotNull
      private final String scope;

      @NotNull
      public final String getScope() {
         return this.scope;
      }

      public LoggedOn(@NotNull String scope) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(scope, "scope");
         this.scope = scope;
      }

      @NotNull
      public String toString() {
         return "LoggedOn(scope=" + this.scope + ")";
      }

      public int hashCode() {
         // The constructor rejects a null scope, so instances built through it never take the 0
         // branch.
         return this.scope != null ? this.scope.hashCode() : 0;
      }

      public boolean equals(@Nullable Object other) {
         // Equal only to itself or to another LoggedOn whose scope string is equal. LoggedOff and
         // null are never equal.
         if (this != other) {
            if (other instanceof LoggedOnState.LoggedOn) {
               LoggedOnState.LoggedOn that = (LoggedOnState.LoggedOn)other;
               if (Intrinsics.areEqual(this.scope, that.scope)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   public static final class LoggedOff extends LoggedOnState {
      /**
       * The only LoggedOff instance, since its constructor is private.
       */
      public static final LoggedOnState.LoggedOff INSTANCE = new LoggedOnState.LoggedOff();

      private LoggedOff() {
         super((DefaultConstructorMarker)null);
      }
   }
}
