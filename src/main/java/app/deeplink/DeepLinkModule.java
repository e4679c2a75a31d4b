/*
 * Builds the deep link Koin module once, when the class initializes, and getModule returns that
 * same instance on every call.
 */
package app.deeplink;

public final class DeepLinkModule {

  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, DeepLinkModuleDefinitions.instance);

  public static final org.koin.core.module.Module getModule() {
    return module;
  }
}
