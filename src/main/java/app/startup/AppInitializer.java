/*
 * Configures Firebase and Crashlytics at startup from values held in the Koin container. Its three
 * dependencies are lazy values resolved from the root scope on first access, so nothing is looked
 * up until initialize reads them. initialize works only when the settings report a first launch;
 * otherwise it returns without touching Firebase.
 */
package app.startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.buildinfo.AppBuildConfig;
import app.config.AppSettings;
import app.config.BaseConfig;
import app.config.FirebaseConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class AppInitializer implements KoinComponent {
   public static final AppInitializer INSTANCE;
   private static final Lazy configService;
   private static final Lazy remoteConfig;
   private static final Lazy logger;

   private AppInitializer() {
   }

   private final AppBuildConfig getLogger() {
      return (AppBuildConfig)logger.getValue();
   }

   private final AppSettings getConfigService() {
      return (AppSettings)configService.getValue();
   }

   private final BaseConfig getRemoteConfig() {
      return (BaseConfig)remoteConfig.getValue();
   }

   public final void initialize(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // On later launches the whole block is skipped, so this method does not initialize
      // FirebaseApp then.
      if(this.getConfigService().isFirstLaunch()) {
         FirebaseConfig config = this.getRemoteConfig().getFirebaseConfig();
         // Every option is copied from the remote config's Firebase config, so the Firebase
         // project used depends entirely on that object.
         FirebaseOptions options = (new FirebaseOptions.Builder()).setApiKey(config.getApiKey()).setApplicationId(config.getApplicationId()).setDatabaseUrl(config.getDatabaseUrl()).setGaTrackingId(config.getGaTrackingId()).setGcmSenderId(config.getGcmSenderId()).setProjectId(config.getProjectId()).setStorageBucket(config.getStorageBucket()).build();
         Intrinsics.checkNotNullExpressionValue(options, "FirebaseOptions.Builder(…                 .build()");
         FirebaseApp.initializeApp(context, options);
         // Crashlytics collection is enabled only when the build config reports a release build,
         // and disabled otherwise.
         FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(this.getLogger().isRelease());
      }

   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   static {
      // The instance is created first so getKoin can be called on it; each lazy captures the root
      // scope but resolves nothing until first read.
      AppInitializer instance = new AppInitializer();
      INSTANCE = instance;
      // Dependencies are resolved lazily from the Koin root scope
      Scope scope = instance.getKoin().getRootScope();
      configService = LazyKt.lazy(new ConfigServiceLazy(scope, null, null));
      scope = instance.getKoin().getRootScope();
      remoteConfig = LazyKt.lazy(new RemoteConfigLazy(scope, null, null));
      scope = instance.getKoin().getRootScope();
      logger = LazyKt.lazy(new LoggerLazy(scope, null, null));
   }

   /**
    * A second public name for the same singleton object as INSTANCE.
    */
   public static final AppInitializer instance = INSTANCE;
}
