/*
 * Returns a resized copy of a bitmap whose width and height are both multiplied by one factor.
 */
package com.alratia.signature_drawing_view.pen;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapScaler {
    public static final Bitmap scale(Bitmap $this$scale, float factor) {
        Intrinsics.checkNotNullParameter($this$scale, "$this$scale");
        // Sizes are truncated toward zero, so a 101x51 bitmap at factor 0.5 becomes 50x25.
        // Filtering is off, so pixels are picked without smoothing. A factor small enough to make
        // either side zero makes createScaledBitmap throw.
        Bitmap scaled = Bitmap.createScaledBitmap($this$scale, (int) ($this$scale.getWidth() * factor), (int) ($this$scale.getHeight() * factor), false);
        Intrinsics.checkNotNullExpressionValue(scaled, "Bitmap.createScaledBitma\u2026nt(),\n        false\n    )");
        return scaled;
    }
}
