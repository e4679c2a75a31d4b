/*
 * Module body that registers five Koin singletons: FeatureFlags, AppPreferences, AppSettings,
 * DeviceIdProvider and BaseConfig, each bound to the shared instance of its factory lambda.
 * AppSettings and DeviceIdProvider are not built separately; their factories look up the
 * AppPreferences single, so both types lead to one preferences object. BaseConfig in turn resolves
 * AppSettings, and AppPreferences pulls FeatureFlags lazily, so lookups chain through these
 * definitions at first use.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.module.Module;

final class AppModuleDefinition extends Lambda implements Function1 {

  public static final AppModuleDefinition instance = new AppModuleDefinition();

  AppModuleDefinition() {
    super(1);
  }

  /**
   * Each block repeats one pattern: a BeanDefinition with no qualifier for the target class, the
   * factory set as its definition, and Kind.Single so Koin keeps the first instance it creates,
   * then declaration on the module.
   */
  public final void define(Module $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    ConfigStoreFactory configStoreFactory = ConfigStoreFactory.instance;
    DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
    Kind kind = Kind.Single;

    BeanDefinition featureFlagsDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FeatureFlags.class));
    featureFlagsDefinition.setDefinition(configStoreFactory);
    featureFlagsDefinition.setKind(kind);
    // Both Options flags are false, so the instance is not created when Koin starts and the
    // definition does not override an earlier one for the same type.
    $receiver.declareDefinition(featureFlagsDefinition, new Options(false, false));

    PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.instance;
    BeanDefinition appPreferencesDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
    appPreferencesDefinition.setDefinition(preferencesStoreFactory);
    appPreferencesDefinition.setKind(kind);
    $receiver.declareDefinition(appPreferencesDefinition, new Options(false, false));


    AppSettingsFactory appSettingsFactory = AppSettingsFactory.instance;
    BeanDefinition appSettingsDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppSettings.class));
    appSettingsDefinition.setDefinition(appSettingsFactory);
    appSettingsDefinition.setKind(kind);
    $receiver.declareDefinition(appSettingsDefinition, new Options(false, false));

    DeviceIdProviderFactory deviceIdProviderFactory = DeviceIdProviderFactory.instance;
    BeanDefinition deviceIdProviderDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeviceIdProvider.class));
    deviceIdProviderDefinition.setDefinition(deviceIdProviderFactory);
    deviceIdProviderDefinition.setKind(kind);
    $receiver.declareDefinition(deviceIdProviderDefinition, new Options(false, false));

    ApiConfigFactory apiConfigFactory = ApiConfigFactory.instance;
    BeanDefinition baseConfigDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BaseConfig.class));
    baseConfigDefinition.setDefinition(apiConfigFactory);
    baseConfigDefinition.setKind(kind);
    $receiver.declareDefinition(baseConfigDefinition, new Options(false, false));
  }

  @Override
  public Object invoke(Object o) {
    // Function1 entry point called by the module DSL; the cast assumes the argument is the Module
    // being built.
    define((Module) o);
    return Unit.INSTANCE;
  }

}
