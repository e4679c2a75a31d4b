/*
 * Callable that sets the shared stored token to null and returns Unit when invoked, so clearToken
 * can put off the write until its Observable is subscribed.
 */
package app.autogen;

import kotlin.Unit;

import java.util.concurrent.Callable;

final class ClearTokenCallable<V> implements Callable {
   public static final ClearTokenCallable INSTANCE = new ClearTokenCallable();

   public final void clearToken() {
      AutogenTokenStorageImpl.companion.setToken((String)null);
   }

   public Object call() {
      this.clearToken();
      return Unit.INSTANCE;
   }
}
