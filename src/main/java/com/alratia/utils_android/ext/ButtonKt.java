/*
 * Switches a Button between an enabled look and a disabled look. The enabled look uses background
 * tint and text color resources from the caller or from defaults; the disabled look uses fixed
 * inactive colors.
 */
package com.alratia.utils_android.ext;

import android.content.Context;
import android.widget.Button;

import app.pagination.res.ColorIds;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonKt {

    /**
     * Enables or disables the button to match active. sourceBg and sourceTextColor are used only
     * when active is true; the inactive branch always takes the ColorIds inactive values. Both
     * arguments are resource ids, resolved to a color through the button's context.
     */
    public static final void setActive(Button $this$setActive, boolean active, int sourceBg, int sourceTextColor) {
        Intrinsics.checkNotNullParameter($this$setActive, "$this$setActive");
        $this$setActive.setEnabled(active);
        int color;
        if (!active) {
            ViewExtKt.setBackgroundTint($this$setActive, ColorIds.inactiveButtonBackground);
            Context context = $this$setActive.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = context.getResources().getColor(ColorIds.inactiveButtonText, null);
        } else {
            ViewExtKt.setBackgroundTint($this$setActive, sourceBg);
            color = ContextCompat.getColor($this$setActive.getContext(), sourceTextColor);
        }

        $this$setActive.setTextColor(color);
    }

    // Applies the default arguments selected by mask
    public static void setActive$default(Button button, boolean active, int sourceBg, int sourceTextColor, int mask, Object marker) {
        // Bit 2 selects the default background and bit 4 the default text color. For example, mask
        // 6 replaces both with the ColorIds active values.
        if ((mask & 2) != 0) {
            sourceBg = ColorIds.activeButtonBackground;
        }

        if ((mask & 4) != 0) {
            sourceTextColor = ColorIds.activeButtonText;
        }

        setActive(button, active, sourceBg, sourceTextColor);
    }
}
