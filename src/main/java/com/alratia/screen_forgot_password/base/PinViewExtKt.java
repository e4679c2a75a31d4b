/*
 * Sizes PinView cells to share the screen width minus a margin on each side. For example, a 1080
 * px width, a 48 px dimension and 6 items give (1080 - 96) / 6 = 164 px per item.
 */
package com.alratia.screen_forgot_password.base;

import android.content.res.Resources;

import com.alratia.screen_forgot_password.DimenResources;
import com.chaos.view.PinView;

public final class PinViewExtKt {
    public static final void updateItemWidth(PinView pinView, int itemCount) {
        Resources resources = pinView.getResources();
        // Integer division drops any remainder, and an itemCount of zero throws
        // ArithmeticException.
        pinView.setItemWidth((resources.getDisplayMetrics().widthPixels
                - pinView.getResources().getDimensionPixelSize(DimenResources.dimenId) * 2) / itemCount);
    }

    // Default-argument bridge: bit 0 of the mask selects the default item count of 6
    public static void updateItemWidth$default(PinView pinView, int itemCount, int mask, Object marker) {
        updateItemWidth(pinView, (mask & 1) != 0 ? 6 : itemCount);
    }
}
