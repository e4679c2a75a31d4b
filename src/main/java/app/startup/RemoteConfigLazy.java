/*
 * Resolves the BaseConfig definition from a captured Koin scope when invoked, serving as the
 * initializer of a Kotlin Lazy. The qualifier and parameters are passed through unchanged;
 * AppInitializer supplies null for both, selecting the unqualified definition with no parameters.
 */
package app.startup;

import app.config.BaseConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class RemoteConfigLazy extends Lambda implements Function0 {
   final Scope $this_inject;
   final Qualifier $qualifier;
   final Function0 $parameters;

   public RemoteConfigLazy(Scope scope, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = scope;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      Scope scope = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Every invoke performs a fresh scope lookup; the wrapping Lazy keeps the first successful
      // result, so AppInitializer triggers this only on first use.
      return scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), qualifier, parameters);
   }
}
