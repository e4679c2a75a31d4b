package com.alratia.screen_pn_proxy;

public final class PnProxyModule
{
  /**
   * Built once at class load, so getModule always returns the same instance.
   */
  private static final l.b.c.i.a module = l.b.d.a.b(false, false, PnProxyModuleConfig.INSTANCE, 3, null);
  
  public static final l.b.c.i.a getModule()
  {
    return module;
  }
}
