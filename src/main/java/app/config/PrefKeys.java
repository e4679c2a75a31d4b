/*
 * Central table of the SharedPreferences file name, the keys AppPreferences reads and writes, and
 * two version strings used by its selected-version logic. Each getter returns a private constant,
 * so callers never spell a key themselves.
 */
package app.config;

////////////////////////////////////////  OBJECTS //////////////////////////////////////

public final class PrefKeys {

  public static final String getPrefsName() {
    return PREFS_NAME;
  }

  public static final String getSessionTokenKey() {
    return SESSION_TOKEN_KEY;
  }

  public static final String getDeviceIdKey() {
    return DEVICE_ID_KEY;
  }

  public static final String getSchemaVersionKey() {
    return SCHEMA_KEY;
  }

  public static final String getFirstLaunchKey() {
    return FIRST_LAUNCH_KEY;
  }

  public static final String getPushKey() {
    return PUSH_KEY;
  }

  public static final String getDefaultVersion() {
    return DEFAULT_VERSION;
  }

  public static final String getSelectedVersionKey() {
    return DEFAULT_VERSION_KEY;
  }

  public static final String getLegacyVersion() {
    return LEGACY_VERSION;
  }

  public static final String getDebugOverrideKey() {
    return DEBUG_OVERRIDE_KEY;
  }

  public static final String getEnvironmentKey() {
    return ENVIRONMENT_KEY;
  }

  public static final String getUsernameKey() {
    return SELECTED_VERSION_KEY;
  }

  public static final String getTrackingKey() {
    return TRACKING_KEY;
  }

  public static final String getDarkModeKey() {
    return DARK_MODE_KEY;
  }

  // ///////////////////////////////////////////////////// Private //////////////////////////////////////////////////////

  private static final String PREFS_NAME = "sagdbadvd";

  /**
   * Keys are stored verbatim in the file; changing a string here makes values saved under the old
   * key unreachable through AppPreferences, which then returns its defaults.
   */
  private static final String ENVIRONMENT_KEY = "dfsgjkh235kas";

  private static final String SCHEMA_KEY = "dkavbvjzc1bdclzk";

  private static final String DEBUG_OVERRIDE_KEY = "djsnh124ljnlv";

  private static final String FIRST_LAUNCH_KEY = "efshvd30fjkndvx";

  private static final String SESSION_TOKEN_KEY = "efshvd40fjkndvx";

  private static final String PUSH_KEY = "hjerhjerre";

  private static final String SELECTED_VERSION_KEY = "sdghsawtyudgdr4ge";

  private static final String DEVICE_ID_KEY = "nsdfgvshkljvdnv";

  private static final String DEFAULT_VERSION_KEY = "nsdfgvshkljvdn3sfsksaa";

  /**
   * A stored selected version equal to this string is read back as DEFAULT_VERSION by
   * AppPreferences.getSelectedVersion.
   */
  private static final String LEGACY_VERSION = "0.0.9";

  /**
   * Used both as the missing-key default and as the replacement for LEGACY_VERSION when the
   * selected version is read.
   */
  private static final String DEFAULT_VERSION = "1.1.0";

  private static final String DARK_MODE_KEY = "DSJJKSD";

  private static final String TRACKING_KEY = "121p129999";
}
