/*
 * Contract for reading and writing persisted app settings; AppPreferences implements it over
 * SharedPreferences, and Koin resolves this type to the AppPreferences singleton.
 */
package app.config;

public interface AppSettings {

  boolean isDebugOverride();

  String getEnvironment();

  boolean isDarkMode();

  String getSelectedVersion();

  int getSchemaVersion();

  void setSelectedVersion(String value);

  String getSessionToken();

  void setDebugOverride(boolean value);

  boolean isFirstLaunch();

  String getUsername();

  void setUsername(String value);

  void setSchemaVersion(int value);

  void setSessionToken(String value);

  void setEnvironment(String value);

  boolean isTrackingEnabled();

  boolean isDevelopmentMode();

  void setDarkMode(boolean value);

  void setFirstLaunch(boolean value);

  boolean isPushEnabled();

  void setPushEnabled(boolean value);
}
