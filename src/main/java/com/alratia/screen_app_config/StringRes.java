/*
 * String resource ids for the password dialog's title and its confirm and cancel labels.
 */
package com.alratia.screen_app_config;

public final class StringRes {
    public static final int negativeLabel = 2131820592;
    public static final int positiveLabel = 2131820944;
    public static final int titleText = 2131821308;
}
