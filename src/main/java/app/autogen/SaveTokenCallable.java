/*
 * Callable holding one token that writes it into the shared static store and returns Unit when
 * invoked. Each invocation writes the same value again.
 */
package app.autogen;

import kotlin.Unit;

import java.util.concurrent.Callable;

final class SaveTokenCallable<V> implements Callable {
   final String token;

   public final void saveToken() {
      AutogenTokenStorageImpl.companion.setToken(this.token);
   }

   public Object call() {
      this.saveToken();
      return Unit.INSTANCE;
   }

   SaveTokenCallable(String token) {
      this.token = token;
   }
}
