/*
 * Stores user and app settings in one private SharedPreferences file and serves them through the
 * AppSettings and DeviceIdProvider interfaces. The constructor opens the file and sets up a lazy
 * lookup of FeatureFlags in the Koin root scope; several boolean getters use that FeatureFlags
 * object only as the fallback when no value is stored. Getters read the file on every call and
 * setters write through commit helpers from a utilities library, so no setting is cached in
 * fields. The device id is generated once and then kept in the same file.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.buildinfo.AppBuildConfig;

import com.alratia.utils_android.ext.SharedPreferencesKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

import java.util.UUID;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class AppPreferences implements AppSettings, DeviceIdProvider, KoinComponent {

  @Override
  public boolean isDebugOverride() {
    return preferences.getBoolean(PrefKeys.getDebugOverrideKey(), false);
  }

  @Override
  public boolean isTrackingEnabled() {
    // The default argument is evaluated on every read, even when a value is stored, so the first
    // call of any getter that uses getDefaults() is what resolves FeatureFlags.
    return preferences.getBoolean(PrefKeys.getTrackingKey(), getDefaults().isRateUsEnabled());
  }

  @Override
  public void setEnvironment(String value) {
    // Rejects null with an exception before anything is written, as every String setter here does.
    Intrinsics.checkNotNullParameter(value, "value");
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitString(p, PrefKeys.getEnvironmentKey(), value);
  }

  @Override
  public void setSchemaVersion(int value) {
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitInt(p, PrefKeys.getSchemaVersionKey(), value);
  }

  @Override
  public String getEnvironment() {
    // Both the missing-key default and the null fallback give "prod_config", so callers never get
    // null.
    String environment = preferences.getString(PrefKeys.getEnvironmentKey(), "prod_config");
    return environment != null ? environment : "prod_config";
  }

  @Override
  public boolean isPushEnabled() {
    return preferences.getBoolean(PrefKeys.getPushKey(), getDefaults().isFpvModeEnabled());
  }

  @Override
  public String getSessionToken() {
    String token = preferences.getString(PrefKeys.getSessionTokenKey(), "");

    return token != null ? token : "";
  }

  @Override
  public String getSelectedVersion() {

    String version = preferences.getString(PrefKeys.getSelectedVersionKey(), PrefKeys.getDefaultVersion());
    // A null, or a stored value equal to the legacy version string, is replaced by the default: a
    // stored "0.0.9" reads back as "1.1.0", while any other stored string is returned unchanged.
    // The stored value itself is not rewritten.
    if (version == null || Intrinsics.areEqual(version, PrefKeys.getLegacyVersion())) {
      version = PrefKeys.getDefaultVersion();
    }
    return version;
  }

  @Override
  public void setSelectedVersion(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitString(p, PrefKeys.getSelectedVersionKey(), value);
  }

  @Override
  public boolean isDarkMode() {
    return preferences.getBoolean(PrefKeys.getDarkModeKey(), getDefaults().isHtmlFieldGroupNameWithPrefixEnabled());
  }

  @Override
  public String getUsername() {
    String username = preferences.getString(PrefKeys.getUsernameKey(), "");
    return username != null ? username : "";
  }

  @Override
  public void setSessionToken(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitString(p, PrefKeys.getSessionTokenKey(), value);
  }

  @Override
  public void setPushEnabled(boolean value) {
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitBoolean(p, PrefKeys.getPushKey(), value);
  }

  @Override
  public int getSchemaVersion() {
    return preferences.getInt(PrefKeys.getSchemaVersionKey(), 39);
  }

  @Override
  public void setDarkMode(boolean value) {
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitBoolean(p, PrefKeys.getDarkModeKey(), value);
  }

  @Override
  public boolean isFirstLaunch() {
    // Defaults to true, so a fresh install reads as a first launch until setFirstLaunch(false) is
    // stored.
    return preferences.getBoolean(PrefKeys.getFirstLaunchKey(), true);
  }

  @Override
  public void setUsername(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitString(p, PrefKeys.getUsernameKey(), value);
  }

  @Override
  public void setFirstLaunch(boolean value) {
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitBoolean(p, PrefKeys.getFirstLaunchKey(), value);
  }

  @Override
  public void setDebugOverride(boolean value) {
    SharedPreferences p = preferences;
    Intrinsics.checkNotNullExpressionValue(p, "p");
    SharedPreferencesKt.commitBoolean(p, PrefKeys.getDebugOverrideKey(), value);
  }

  @Override
  public String getDeviceId() {

    // Reads the Android id, falling back to a random UUID without dashes
    final class AndroidIdLoader extends Lambda<String> implements Function0<String> {

      AndroidIdLoader() {
        super(0);
      }

      @Override
      public final String invoke() {
        String deviceId;
        try {
          // Settings.Secure's ANDROID_ID is read by its string name "android_id"; a null or empty
          // result is treated like a failure by throwing into the catch below.
          String androidId = Settings.Secure.getString(getContext(AppPreferences.this).getContentResolver(), "android_id");
          if (androidId == null || androidId.length() == 0) {
            throw new IllegalArgumentException("Could not get Settings.Secure.AndroidId. Random UUID will be generated");
          }

          deviceId = androidId;
        } catch (Exception e) {
          timber.log.Timber.e(e);
          String uuid = UUID.randomUUID().toString();
          Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
          // A random UUID in its 8-4-4-4-12 hex-group form loses its four dashes, turning the
          // 36-character string into 32 hex characters.
          deviceId = StringsKt.replace(uuid, "-", "", false);
        }

        return deviceId;
      }
    }

    AndroidIdLoader androidIdLoader = new AndroidIdLoader();
    // A stored non-empty id is returned as is, so after the first call the id stays the same until
    // the preferences file is cleared.
    String deviceId = this.preferences.getString(PrefKeys.getDeviceIdKey(), "");
    if (deviceId == null || deviceId.length() == 0) {
      deviceId = androidIdLoader.invoke();
      SharedPreferences p = preferences;
      Intrinsics.checkNotNullExpressionValue(p, "p");
      // Persisting the generated id is what keeps a random UUID fallback stable across later
      // calls.
      SharedPreferencesKt.commitString(p, PrefKeys.getDeviceIdKey(), deviceId);
    }

    return deviceId;
  }

  @Override
  public boolean isDevelopmentMode() {
    return isDebugEnabled();
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  // ///////////////////////////// Deps ////////////////////////////////////////////////////////////////////////////////

  private final FeatureFlags getDefaults() {
    Lazy settingsDefaults = this.settingsDefaults;
    return (FeatureFlags) settingsDefaults.getValue();
  }

  /**
   * this.context must be assigned before preferences, which is opened through it. The Koin root
   * scope is fetched here, so a started Koin is needed before construction, but FeatureFlags
   * itself is only resolved when a default is first read.
   */
  public AppPreferences(Context context, AppBuildConfig buildConfig) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
    this.context = context;
    this.buildConfig = buildConfig;
    // Mode 0 is Context.MODE_PRIVATE, keeping the file readable only by this app.
    this.preferences = this.context.getSharedPreferences(PrefKeys.getPrefsName(), 0);
    Scope koinScope = this.getKoin().getRootScope();
    this.settingsDefaults = LazyKt.lazy(new SettingsDefaultsLazy(koinScope, null, null));
  }

  // //////////////////////////////////// Private //////////////////////////////////////////////////////////////////////

  private final SharedPreferences preferences;

  private final AppBuildConfig buildConfig;

  private final Context context;

  private final Lazy settingsDefaults;

  private final boolean isDebugEnabled() {
    return !buildConfig.isDebug() ? buildConfig.getAppUpdateCheckEnabled() : false;
  }

  /**
   * Static accessor that the local AndroidIdLoader class uses to reach the private context field.
   */
  public static final Context getContext(AppPreferences appPreferences) {
    return appPreferences.context;
  }

}
