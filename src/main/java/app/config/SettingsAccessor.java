/*
 * Singleton that fetches AppSettings from the Koin root scope on each getSettings call, letting
 * code without injection reach the AppPreferences single.
 */
package app.config;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

final class SettingsAccessor implements KoinComponent {

  public final AppSettings getSettings() {
    return (AppSettings) getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  public static final SettingsAccessor instance = new SettingsAccessor();

  private SettingsAccessor() {
  }
}
