/*
 * A rating bar that paints its own row of star bitmaps instead of the stock drawable. onDraw turns
 * the active and inactive star drawables into bitmaps at their intrinsic sizes and draws
 * getNumStars() of them, each centred vertically. The step between stars comes from two lazily
 * read dimensions, star width and star padding, supplied by BitmapWidthLoader and
 * StarsPaddingLoader and resolved on the first draw. The first star's offset is derived from the
 * inactive bitmap's own width.
 */
package com.alratia.screen_rate_us.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.graphics.drawable.DrawableKt;

import app.rateus.DrawableResIds;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AsRateBar extends AppCompatRatingBar {

    /**
     * Read once from resources on first getValue, which happens inside onDraw, then kept for the
     * view's lifetime.
     */
    private final Lazy bitmapWidth$delegate = LazyKt.lazy(new BitmapWidthLoader(this));

    private final Lazy starsPadding$delegate = LazyKt.lazy(new StarsPaddingLoader(this));

    /**
     * One default Paint is shared by every drawBitmap call.
     */
    private final Paint paint = new Paint();

    public AsRateBar(Context context) {
        super(context);
    }

    public AsRateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsRateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final int getBitmapWidthInPixels() {
        return ((Number) this.bitmapWidth$delegate.getValue()).intValue();
    }

    private final float getStarsPadding() {
        return ((Number) this.starsPadding$delegate.getValue()).floatValue();
    }

    // Draws the stars itself: the first (int) rating stars active, the rest inactive.
    @Override
    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    protected void onDraw(Canvas canvas) {
        Resources resources = this.getResources();
        if (resources != null) {
            int rating = (int) this.getRating();
            Drawable inactiveDrawable = resources.getDrawable(DrawableResIds.ic_rate_us_star_inactive);
            Bitmap inactiveRateStar = DrawableKt.toBitmap(inactiveDrawable, inactiveDrawable.getIntrinsicWidth(), inactiveDrawable.getIntrinsicHeight(), null);
            Drawable activeDrawable = resources.getDrawable(DrawableResIds.ic_rate_us_star_active);
            Bitmap activeRateStar = DrawableKt.toBitmap(activeDrawable, activeDrawable.getIntrinsicWidth(), activeDrawable.getIntrinsicHeight(), null);
            // Centres the first star in its share of the width: width 500, 5 stars and a 60 px
            // bitmap give (100 - 60) / 2 = 20 px; the division by star count is integer division.
            float left = (this.getWidth() / this.getNumStars() - inactiveRateStar.getWidth()) / 2.0F;
            int numStars = this.getNumStars();
            for (int i = 0; i < numStars; i++) {
                Bitmap bmp = i < rating ? activeRateStar : inactiveRateStar;
                // Each bitmap is centred by its own height, so active and inactive stars of
                // different heights still line up on the middle.
                canvas.drawBitmap(bmp, left, (this.getHeight() - bmp.getHeight()) / 2.0F, this.paint);
                // The step is the width dimension plus the padding, not the slot width: 48 + 12
                // moves each star 60 px right.
                left += this.getBitmapWidthInPixels() + this.getStarsPadding();
            }
        }
    }
}
