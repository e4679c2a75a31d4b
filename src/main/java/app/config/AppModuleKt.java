/*
 * Holds the application Koin module, built once at class load from AppModuleDefinition.
 */
package app.config;

import org.koin.core.module.Module;

public final class AppModuleKt {

  private static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, AppModuleDefinition.instance);

  public static final Module getAppModule() {
    return appModule;
  }


}
