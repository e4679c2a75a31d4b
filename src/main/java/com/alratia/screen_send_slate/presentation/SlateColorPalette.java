/*
 * Returns role colors from a resource color array, loading the array lazily on the first getColor
 * call and wrapping indices past 19.
 */
package com.alratia.screen_send_slate.presentation;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.alratia.screen_send_slate.SendSlateArrays;
import com.alratia.screen_send_slate.SendSlateColors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SlateColorPalette {
    private final Resources resources;
    private final Lazy<TypedArray> typedColors;

    public SlateColorPalette(Resources resources) {
        this.resources = resources;
        typedColors = LazyKt.lazy(() -> this.resources.obtainTypedArray(SendSlateArrays.roleColors));
    }

    private final TypedArray getTypedColors() {
        return typedColors.getValue();
    }

    public final int getColor(int index) {
        int colorSize = 20;
        // Wraps with a fixed size of 20, not the array's length: index 23 gives 3, index 20 gives
        // 0, and 19 stays 19. An undefined entry yields the fallback role color.
        int colorIndex = index > colorSize - 1 ? index % colorSize : index;
        return getTypedColors().getColor(colorIndex, resources.getColor(SendSlateColors.fallbackRoleColor));
    }

    public final int getDefaultColor() {
        return resources.getColor(SendSlateColors.defaultRoleColor);
    }
}
