/*
 * Holds the layout resource for the settings screen.
 */
package com.alratia.screen_settings;

public final class SettingsLayout {
    public static final int settingsLayoutId = R.layout.fragment_settings;
}
