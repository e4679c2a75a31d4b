/*
 * Koin factory for AppSettings that creates nothing itself: it returns the AppPreferences single
 * from the scope, so settings reads and writes through this type share that one instance.
 */
package app.config;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AppSettingsFactory extends Lambda<AppSettings> implements Function2<Scope, DefinitionParameters, AppSettings> {

  public static final AppSettingsFactory instance = new AppSettingsFactory();

  AppSettingsFactory() {
    super(2);
  }

  @Override
  public final AppSettings invoke(Scope $receiver, DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The cast holds because AppPreferences implements AppSettings.
    return (AppSettings) $receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
  }

}
