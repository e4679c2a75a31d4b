/*
 * Holds the resource id that the paywall dialog uses as its icon.
 */
package com.alratia.screen_paywall;

public final class PaywallIconRes {
    public static final int iconRes;

    static {
        iconRes = 2131231526;
    }
}
