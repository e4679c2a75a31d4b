/*
 * Java entry point that hides the soft keyboard for an activity through ActivityExtKt.
 */
package com.alratia.utils_android.ext;

import android.app.Activity;

public final class ActivityExt {

    public static final void hideKeyboard(Activity activity) {
        ActivityExtKt.hideKeyboard(activity);
    }
}
