/*
 * Supplies a device identifier string; AppPreferences implements it.
 */
package app.config;

public interface DeviceIdProvider {

  String getDeviceId();

}
