/*
 * Inflates a layout for this ViewGroup by calling KeyboardUtils.inflate. The mask form sets
 * attachToRoot to false when bit value 2 is set.
 */
package com.alratia.utils_android.ext;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupExtKt {

    public static final View inflate(ViewGroup $this$inflate, int layoutId, boolean attachToRoot) {
        return KeyboardUtils.inflate($this$inflate, layoutId, attachToRoot);
    }

    // Applies the default arguments selected by mask
    public static View inflate$default(ViewGroup viewGroup, int layoutId, boolean attachToRoot, int mask, Object marker) {
        // Worked: mask 2 with attachToRoot true still inflates without attaching; mask 0 keeps
        // true.
        if ((mask & 2) != 0) {
            attachToRoot = false;
        }

        return inflate(viewGroup, layoutId, attachToRoot);
    }
}
