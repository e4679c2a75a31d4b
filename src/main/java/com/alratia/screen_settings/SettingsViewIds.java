/*
 * Collects the view ids the settings screen looks up: save button, biometric switch and toolbar.
 */
package com.alratia.screen_settings;

public final class SettingsViewIds {
    public static final int saveButtonId = R.id.btn_save;
    public static final int biometricSwitchId = R.id.switch_biometric;
    public static final int toolbarId = R.id.toolbarId;
}
