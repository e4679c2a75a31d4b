/*
 * Layout resource ids for the config activity and the password dialog, returned by their
 * getLayoutId methods.
 */
package com.alratia.screen_app_config;

public final class LayoutRes {
    public static final int activityLayout = 2131492896;
    public static final int dialogLayout = 2131493009;
}
