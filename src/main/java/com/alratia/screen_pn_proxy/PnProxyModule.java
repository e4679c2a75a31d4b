package com.alratia.screen_pn_proxy;

public final class PnProxyModule
{
  /**
   * Built once at class load, so getModule always returns the same instance.
   */
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.b(false, false, PnProxyModuleConfig.INSTANCE, 3, null);
  
  public static final org.koin.core.module.Module getModule()
  {
    return module;
  }
}
