/*
 * Keeps the token in one private static field that every instance shares, so a token saved through
 * one instance is visible through all of them. getToken reads the field as soon as it is called.
 * saveToken and clearToken delay their write until subscription by wrapping it in a callable that
 * goes back through the companion setter. A null field means no token is stored.
 */
package app.autogen;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AutogenTokenStorageImpl implements AutogenTokenStorage {
   private static String token;
   public static final AutogenTokenStorageImpl.Companion companion = new AutogenTokenStorageImpl.Companion((DefaultConstructorMarker)null);

   @NotNull
   public Observable<String> getToken() {
      // The field is read when getToken is called, not on subscription. An Observable returned
      // before a later save still emits the old token or the old error.
      String currentToken = token;
      Observable result;
      if (currentToken == null) {
         // An empty store fails the stream with TokenNotFoundException rather than emitting null.
         result = Observable.error((Throwable)(new TokenNotFoundException()));
         Intrinsics.checkExpressionValueIsNotNull(result, "Observable.error(Autogen…TokenNotFoundException())");
      } else {
         result = Observable.just(currentToken);
         Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(this)");
      }

      return result;
   }

   @NotNull
   public Observable<Unit> saveToken(@NotNull String token) {
      Intrinsics.checkParameterIsNotNull(token, "token");
      // Nothing is written until the result is subscribed. Each subscription writes the token
      // again and emits Unit once.
      Observable result = Observable.fromCallable((Callable)(new SaveTokenCallable(token)));
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.fromCallable …orageImpl.token = token }");
      return result;
   }

   @NotNull
   public Observable<Unit> clearToken() {
      // One shared stateless callable serves every call. Each subscription sets the field to null
      // and emits Unit.
      Observable result = Observable.fromCallable((Callable)ClearTokenCallable.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.fromCallable { token = null }");
      return (Observable)result;
   }

   /**
    * The private field is assigned only here. Both callables reach this method through the
    * companion.
    */
   public static final void setToken(String value) {
      token = value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void setToken(String value) {
         AutogenTokenStorageImpl.setToken(value);
      }
   }
}
