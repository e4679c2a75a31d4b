package app.config;

import l.b.c.i.Module;

public final class AppModuleKt {

  /**
   * Built once, when the class loads, from AppModuleDefinition.
   */
  private static final Module appModule = l.b.d.a.b(false, false, AppModuleDefinition.instance, 3, null);

  public static final Module getAppModule() {
    return appModule;
  }


}
