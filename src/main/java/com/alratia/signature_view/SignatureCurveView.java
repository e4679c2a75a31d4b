/*
 * Custom view that draws one curve-based signature centered in its bounds. setSignature stores the
 * value and triggers a new measure and draw. onMeasure sizes the view from the value's width and
 * height plus padding. onDraw copies the value's path, shifts it so the value's center lands on
 * the view's center, and strokes it with a single lazily created Paint styled from the first
 * curve.
 */
package com.alratia.signature_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.rx.extensions.NumberExtensionsKt;
import app.shape.Curve;
import app.shape.CanvasValue.CurveValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class SignatureCurveView extends View {
    @Override
    protected int getSuggestedMinimumHeight() {
        // Reports the signature's own height as the minimum, or 0 before any signature is set.
        // onMeasure adds the padding.
        CurveValue curveValue = this.curveValue;
        return curveValue != null ? curveValue.getHeight() : 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        CurveValue curveValue = this.curveValue;
        return curveValue != null ? curveValue.getWidth() : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        CurveValue curveValue = this.curveValue;
        // Nothing is drawn until setSignature has been called.
        if (curveValue != null) {
            this.drawCurve(curveValue, canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        // Example: with 8 padding on the left and 8 on the right, a 200-wide signature asks for
        // 216. resolveDimension then reconciles that with the parent's spec.
        int minw = horizontalPadding + this.getSuggestedMinimumWidth();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int minh = verticalPadding + this.getSuggestedMinimumHeight();
        this.setMeasuredDimension(this.resolveDimension(minw, widthMeasureSpec), this.resolveDimension(minh, heightMeasureSpec));
    }

    private final Paint getCurvesPaint() {
        return this.curvesPaintLazy.getValue();
    }

    public final void setSignature(CurveValue signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        // Skips the measure and redraw when an equal value is set again.
        if (!Intrinsics.areEqual(this.curveValue, signature)) {
            this.curveValue = signature;
            // requestLayout is needed because the minimum size follows the new value's size.
            // invalidate alone would keep the old measurement.
            this.requestLayout();
            this.invalidate();
        }

    }

    private final float getCurveOffsetX() {
        CurveValue curveValue = this.curveValue;
        float centerX = NumberExtensionsKt.floatOrZero(curveValue != null ? Float.valueOf(curveValue.getCenterX()) : null);
        // The width is halved with integer division before conversion, so a 301-wide view with
        // centerX 100 gives an offset of 150 - 100 = 50.
        return (float) (this.getWidth() / 2) - centerX;
    }

    private final float getCurveOffsetY() {
        CurveValue curveValue = this.curveValue;
        float centerY = NumberExtensionsKt.floatOrZero(curveValue != null ? Float.valueOf(curveValue.getCenterY()) : null);
        return (float) (this.getHeight() / 2) - centerY;
    }

    private final int resolveDimension(int fromSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int measure = MeasureSpec.getSize(measureSpec);
        int result;
        // AT_MOST (Integer.MIN_VALUE) caps the wanted size at the spec size, and EXACTLY
        // (1073741824) takes the spec size as is. UNSPECIFIED reaches the default branch and keeps
        // the wanted size. Example: wanted 216 under AT_MOST 180 gives 180.
        switch (mode) {
            case Integer.MIN_VALUE:
                result = Math.min(fromSize, measure);
                break;
            case 1073741824:
                result = measure;
                break;
            default:
                result = fromSize;
        }

        return result;
    }

    private final void drawCurve(CurveValue curveValue, Canvas canvas) {
        Collection curves = curveValue.getCurves();
        // A null or empty curve list returns before drawing. This also keeps CollectionsKt.first
        // below from running on an empty list.
        if (curves == null || curves.isEmpty()) {
            return;
        }
        // The path is copied, so offsetting it for this view's size leaves the value's own path
        // unchanged between draws.
        Path curvePath = new Path(curveValue.getPath());
        curvePath.offset(this.getCurveOffsetX(), this.getCurveOffsetY());
        // The whole path is stroked in one call, so every curve takes the color and width of the
        // first curve.
        Paint paint = this.stylePaint(((Curve) CollectionsKt.first(curveValue.getCurves())));
        canvas.drawPath(curvePath, paint);
    }

    private final Paint stylePaint(Curve curve) {
        // The same Paint is restyled on every draw rather than allocated per frame.
        // Color.parseColor throws if the color string is in a format it does not recognize.
        Paint paint = this.getCurvesPaint();
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor(curve.getColorHex()));
        paint.setStrokeWidth(curve.getLineWidth());
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public SignatureCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SignatureCurveView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 of mask is set, attrs is replaced with null before it reaches the main
        // constructor.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SignatureCurveView(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    private CurveValue curveValue;
    /**
     * Created on first access through getCurvesPaint and reused afterwards.
     */
    private final Lazy<Paint> curvesPaintLazy = LazyKt.lazy(() -> new Paint());
}
