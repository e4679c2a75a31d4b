/*
 * Gives Java callers rootView(activity), which returns ActivityExtKt.getRoot for that activity
 * unchanged.
 */
package com.alratia.utils_android.ext;

import android.app.Activity;
import android.view.ViewGroup;

public final class ActivityViewKt {

    public static final ViewGroup rootView(Activity activity) {
        return ActivityExtKt.getRoot(activity);
    }
}
