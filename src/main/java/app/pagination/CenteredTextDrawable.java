/*
 * Draws one piece of text horizontally centered in its bounds and sizes itself to the measured
 * text. The resources constructor configures the paint and then calls applyTextSize. That call
 * caches the text width, line height and font metrics that getIntrinsicWidth, getIntrinsicHeight
 * and draw read later. Alpha and color filter changes go straight to the shared paint.
 */
package app.pagination;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredTextDrawable extends Drawable {
    public static final Companion Companion = new Companion(null);
    private Paint.FontMetrics fontMetrics;
    private Paint paint;
    private int textHeight;
    private int textWidth;
    private CharSequence text;

    /**
     * Leaves fontMetrics unset, and draw requires it, so an instance that will be drawn must come
     * from the resources constructor, which runs applyTextSize.
     */
    public CenteredTextDrawable() {
        this.text = "";
        this.paint = new Paint(1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CenteredTextDrawable(Resources res, CharSequence text) {
        this();
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.paint = new Paint(1);
        this.paint.setColor(-16777216);
        this.paint.setTextAlign(Paint.Align.CENTER);
        applyTextSize(TypedValue.applyDimension(2, 16.0f, res.getDisplayMetrics()));
    }

    private final void applyTextSize(float textSize) {
        this.paint.setTextSize(textSize);
        // Rounds the measured width to the nearest pixel by adding 0.5 before truncating: 41.6
        // becomes 42 and 41.4 becomes 41.
        this.textWidth = (int) (this.paint.measureText(this.text, 0, this.text.length()) + 0.5d);
        // getFontMetricsInt returns the recommended line spacing, which serves as the intrinsic
        // height.
        this.textHeight = this.paint.getFontMetricsInt(null);
        this.fontMetrics = this.paint.getFontMetrics();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        String txt = this.text.toString();
        float centerX = bounds.centerX();
        float height = bounds.height();
        float scaledHeight = bounds.height();
        Paint.FontMetrics fontMetrics = this.fontMetrics;
        Intrinsics.checkNotNull(fontMetrics);
        // The baseline sits above the bottom by height × bottom / (bottom − top), the descent's
        // share of the font's full extent. For example, height 40, bottom 5 and top −25 give an
        // offset of 200/30 ≈ 6.7, so the text is drawn at y ≈ 33.3.
        float bottom = scaledHeight * fontMetrics.bottom;
        float offset = bottom / (fontMetrics.bottom - fontMetrics.top);
        canvas.drawText(txt, centerX, height - offset, this.paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.textHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.textWidth;
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
