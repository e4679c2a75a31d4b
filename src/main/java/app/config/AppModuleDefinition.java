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
   * Registers every config bean as a single, so each type is built at most once per container.
   */
  public final void define(Module $receiver) {
    Intrinsics.e($receiver, "$receiver");
    ConfigStoreFactory configStoreFactory = ConfigStoreFactory.instance;
    DefinitionFactory qualifier = DefinitionFactory.a;
    Kind kind = Kind.Single;

    BeanDefinition featureFlagsDefinition = new BeanDefinition(null, null, Reflection.b(FeatureFlags.class));
    featureFlagsDefinition.n(configStoreFactory);
    featureFlagsDefinition.o(kind);
    $receiver.a(featureFlagsDefinition, new Options(false, false));

    PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.instance;
    BeanDefinition appPreferencesDefinition = new BeanDefinition(null, null, Reflection.b(AppPreferences.class));
    appPreferencesDefinition.n(preferencesStoreFactory);
    appPreferencesDefinition.o(kind);
    $receiver.a(appPreferencesDefinition, new Options(false, false));


    // AppSettings and DeviceIdProvider get no instance of their own. Their factories return the
    // AppPreferences single, so all three share one object.
    AppSettingsFactory appSettingsFactory = AppSettingsFactory.instance;
    BeanDefinition appSettingsDefinition = new BeanDefinition(null, null, Reflection.b(AppSettings.class));
    appSettingsDefinition.n(appSettingsFactory);
    appSettingsDefinition.o(kind);
    $receiver.a(appSettingsDefinition, new Options(false, false));

    DeviceIdProviderFactory deviceIdProviderFactory = DeviceIdProviderFactory.instance;
    BeanDefinition deviceIdProviderDefinition = new BeanDefinition(null, null, Reflection.b(DeviceIdProvider.class));
    deviceIdProviderDefinition.n(deviceIdProviderFactory);
    deviceIdProviderDefinition.o(kind);
    $receiver.a(deviceIdProviderDefinition, new Options(false, false));

    // BaseConfig is built from AppSettings, so its factory reads the stored environment only when
    // it first runs.
    ApiConfigFactory apiConfigFactory = ApiConfigFactory.instance;
    BeanDefinition baseConfigDefinition = new BeanDefinition(null, null, Reflection.b(BaseConfig.class));
    baseConfigDefinition.n(apiConfigFactory);
    baseConfigDefinition.o(kind);
    $receiver.a(baseConfigDefinition, new Options(false, false));
  }

  @Override
  public Object invoke(Object o) {
    // Lets the module builder call this as a function, returning Unit.
    define((Module) o);
    return Unit.INSTANCE;
  }

}
