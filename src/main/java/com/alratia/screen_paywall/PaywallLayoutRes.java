/*
 * Holds the layout resource id that PaywallActivity returns from getLayoutId.
 */
package com.alratia.screen_paywall;

public final class PaywallLayoutRes {
    public static final int layoutRes;

    static {
        layoutRes = 2131492918;
    }
}
