package com.alratia.screen_pn_proxy;

// Layout resource of the proxy screen.
public final class PnProxyLayout
{
  /**
   * Returned by PnProxyActivity.getLayoutId.
   */
  public static final int LAYOUT_ID = 2131492920;
}
