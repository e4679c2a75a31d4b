/*
 * Lazy initializer for AsRateBar's star width: reads rate_bar_star_width from the bar's resources
 * as whole pixels the first time the value is requested.
 */
package com.alratia.screen_rate_us.ui;

import app.rateus.DimenResIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BitmapWidthLoader extends Lambda implements Function0 {
    final AsRateBar this$0;

    BitmapWidthLoader(AsRateBar rateBar) {
        super(0);
        this.this$0 = rateBar;
    }

    @Override
    public final Integer invoke() {
        return this$0.getResources()
                .getDimensionPixelSize(DimenResIds.rate_bar_star_width)
        ;
    }
}
