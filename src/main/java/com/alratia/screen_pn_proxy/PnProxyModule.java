/*
 * Holds the Koin module for this screen, built once from PnProxyModuleConfig when the class loads.
 */
package com.alratia.screen_pn_proxy;

public final class PnProxyModule
{
  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, PnProxyModuleConfig.INSTANCE);
  
  public static final org.koin.core.module.Module getModule()
  {
    return module;
  }
}
