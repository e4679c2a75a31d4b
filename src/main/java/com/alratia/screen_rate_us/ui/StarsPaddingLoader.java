/*
 * Lazy initializer for the gap between AsRateBar's stars: reads rate_bar_stars_padding as whole
 * pixels and widens it to float for adding to the x offset.
 */
package com.alratia.screen_rate_us.ui;

import app.rateus.DimenResIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StarsPaddingLoader extends Lambda implements Function0 {
    final AsRateBar this$0;

    StarsPaddingLoader(AsRateBar rateBar) {
        super(0);
        this.this$0 = rateBar;
    }

    @Override
    public final Float invoke() {
        return (float) this$0.getResources()
                .getDimensionPixelSize(DimenResIds.rate_bar_stars_padding)
        ;
    }
}
