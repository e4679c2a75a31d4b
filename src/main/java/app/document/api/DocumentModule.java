/*
 * Holds the Koin module built once, when the class loads, from ModuleConfigurator's definitions;
 * getModule hands back that same instance on every call.
 */
package app.document.api;

public final class DocumentModule {
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleConfigurator.INSTANCE);

  public static final org.koin.core.module.Module getModule() {
    return module;
  }
}
