package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Lazily resolves {@link FeatureFlags} from the given scope.
 */
public final class SettingsDefaultsLazy extends Lambda implements Function0 {

  /**
   * Resolution waits until invoke() is first called, so AppPreferences can be built before
   * FeatureFlags exists.
   */
  public SettingsDefaultsLazy(Scope scope, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.scope = scope;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    Scope currentScope = this.scope;
    Qualifier currentQualifier = this.qualifier;
    Function0 currentParameters = this.parameters;
    // Passes qualifier and parameters through unchanged. AppPreferences supplies null for both.
    return currentScope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), currentQualifier, currentParameters);
  }

  final Scope scope;

  final Qualifier qualifier;

  final Function0 parameters;
}
