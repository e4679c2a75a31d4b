/*
 * Captures finger strokes as a variable-width signature and can load, redraw, undo, redo and crop
 * it. onTouchEvent feeds each point to addPoint, which keeps up to four recent points and turns
 * the middle pair into a cubic Bezier curve. It sizes the curve's width from pen speed, and
 * drawCurve stamps round dots into drawingBitmap while recording each dot in the newest stroke of
 * drawList. onDraw either copies drawingBitmap to the screen or, after undo or redo, replays
 * drawList through drawHistory; it then reports flags to signatureDrawCallback and returns state
 * to Idle. getDrawing crops drawingBitmap to the recorded points, and setDrawing loads a bitmap
 * centred in the view.
 */
package com.alratia.signature_drawing_view.pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.t0.callback.FlagsListener;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class PenDrawerView extends View {

    public static final Companion companion = new Companion(null);
    private Bitmap drawingBitmap;
    private Bitmap emptyBitmap;

    private Canvas drawingCanvas;

    private final String TAG = PenDrawerView.class.getSimpleName();

    private CubicCurve currentCurve;

    /**
     * Sliding window of recent input points: it holds two entries right after ACTION_DOWN and
     * never more than four, because addPoint drops the oldest as soon as a curve is drawn.
     */
    private final LinkedList<PenPoint> pointBuffer = new LinkedList<>();

    private int backgroundColor;

    /**
     * Reset to 3 on every ACTION_DOWN and stored after each curve; addPoint gives it zero weight
     * when smoothing.
     */
    private float lastSpeed = 3.0f;

    /**
     * Width at the end of the previous curve, used as the start width of the next so consecutive
     * curves join without a jump; ACTION_DOWN resets it to 0.1.
     */
    private float lastWidth;

    /**
     * Region to repaint after a touch event: it spans the down point and the current event, then
     * grows with every sampled dot.
     */
    private RectF dirtyRect = new RectF();

    private Paint paint;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; clear, undo and redo return at once
     * while it is set.
     */
    private boolean drawing;

    /**
     * Largest width computed by addPoint, used by getCutSignature to pad the crop.
     */
    private float maxStrokeWidth;

    private float downX;

    private float downY;

    private Bitmap signatureBitmap;

    /**
     * Marks minX and minY as holding no point yet; getCutSignature does not pad them while they
     * hold this value.
     */
    private final float unsetBound = 99999.0f;

    /**
     * Crop bounds for getCutSignature, set by centerBounds for a loaded bitmap and widened by
     * every recorded point; clear resets them.
     */
    private float minX = unsetBound;
    private float maxX;
    private float minY = unsetBound;
    private float maxY;
    /**
     * Ratio from computeScale when a bitmap is loaded; drawHistory uses it to rescale
     * signatureBitmap on every replay.
     */
    private float bitmapScale = 1.0f;
    /**
     * Last pair returned by computeControlPoints.
     */
    private ControlPointPair controlPoints;

    /**
     * Chooses what onDraw paints: Idle copies drawingBitmap, Undo and Redo replay drawList,
     * Cleared paints nothing; onDraw sets it back to Idle.
     */
    private DrawState state = DrawState.Idle.INSTANCE;

    /**
     * Strokes on screen, oldest first: each is the list of sampled dots with their widths, paired
     * with the ARGB color taken at ACTION_DOWN.
     */
    private LinkedList<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> drawList = new LinkedList<>();

    /**
     * Strokes removed by clear, kept so that undo on an empty drawList can bring them back.
     */
    private LinkedList<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> undoList = new LinkedList<>();

    /**
     * Copy of drawList taken at the first undo; redo restores prefixes of it one stroke at a time.
     */
    private LinkedList<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> redoList = new LinkedList<>();

    private FlagsListener signatureDrawCallback;

    private final PenPoint createPoint(float x, float y, long dateTime) {
        return new PenPoint(x, y, dateTime);
    }

    /**
     * Width grows linearly with speed in pixels per millisecond: the expression reduces to 3 +
     * 3.4364 * speed, so speed 0 gives 3 and speed 0.5 gives about 4.72.
     */
    private final float computeWidth(float speed) {
        return 1.0f * (1.0f - (speed * 1.7182f + 1.0f)) + 3.0f * (speed * 1.7182f + 1.0f);
    }

    /**
     * Returns how many bitmap pixels fall on one view pixel when the bitmap is wider than the
     * view, e.g. 2160 over a 1080-wide view gives 2; a narrower bitmap or an unmeasured view of
     * width 0 gives 1.
     */
    private final float computeScale(int bitmapWidth) {
        float scale;
        if (bitmapWidth > this.getWidth() && this.getWidth() > 0) {
            scale = (float) bitmapWidth / (float) this.getWidth();
        } else {
            scale = 1.0f;
        }

        return scale;
    }

    /**
     * Resets the dirty rectangle to the box between the down point and (x, y), dropping whatever
     * expandBounds added for earlier events.
     */
    private final void updateDirtyRect(float x, float y) {
        this.dirtyRect.left = Math.min(this.downX, x);
        this.dirtyRect.right = Math.max(this.downX, x);
        this.dirtyRect.top = Math.min(this.downY, y);
        this.dirtyRect.bottom = Math.max(this.downY, y);
    }

    /**
     * Finds the two Bezier control points around middle: it takes the midpoints of both segments,
     * splits the line between them in proportion to the segment lengths and shifts both so the
     * split lands on middle. Example: (0,0), (10,0), (20,0) gives midpoints (5,0) and (15,0),
     * ratio 0.5, split point (10,0) and no shift, so the pair is (5,0) then (15,0), the first on
     * the side toward first.
     */
    private final ControlPointPair computeControlPoints(PenPoint first, PenPoint middle, PenPoint last) {
        float dx1 = first.x() - middle.x();
        float dy1 = first.y() - middle.y();
        float dx2 = middle.x() - last.x();
        float dy2 = middle.y() - last.y();
        float midX1 = (first.x() + middle.x()) / 2.0F;
        float midY1 = (first.y() + middle.y()) / 2.0F;
        float midX2 = (middle.x() + last.x()) / 2.0F;
        float midY2 = (middle.y() + last.y()) / 2.0F;
        float length1 = (float) Math.sqrt((double) (dx1 * dx1 + dy1 * dy1));
        float length2 = (float) Math.sqrt((double) (dx2 * dx2 + dy2 * dy2));
        float midDx = midX1 - midX2;
        float midDy = midY1 - midY2;
        float ratio = length2 / (length1 + length2);
        // Three equal points give 0/0 here; the NaN becomes 0 and the split point falls on the
        // second midpoint.
        boolean ratioIsNaN = Float.isNaN(ratio);
        if (ratioIsNaN) {
            ratio = 0.0F;
        }

        float cornerX = midX2 + midDx * ratio;
        float cornerY = midY2 + midDy * ratio;
        // Both midpoints are shifted so that the split point lands on the middle point.
        float shiftX = middle.x() - cornerX;
        float shiftY = middle.y() - cornerY;
        this.controlPoints = new ControlPointPair(this.createPoint(midX1 + shiftX, midY1 + shiftY, System.currentTimeMillis()), this.createPoint(midX2 + shiftX, midY2 + shiftY, System.currentTimeMillis()));
        ControlPointPair points = this.controlPoints;
        if (points == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlCachedPoints");
        }

        return points;
    }

    /**
     * Samples the curve at floor(length) evenly spaced parameters, draws a round dot at each into
     * drawingBitmap and appends each dot with its width to the newest stroke. Requires drawList to
     * hold a stroke, which ACTION_DOWN supplies. The paint's stroke width is changed per dot and
     * restored on return.
     */
    private final void drawCurve(CubicCurve curve, float startWidth, float endWidth) {
        this.ensureDrawingBitmap();
        Paint currentPaint = this.paint;
        float originalWidth;
        if (currentPaint != null) {
            originalWidth = currentPaint.getStrokeWidth();
        } else {
            originalWidth = 2.0F;
        }

        float widthDelta = endWidth - startWidth;
        // A curve shorter than one pixel yields zero steps and draws nothing; t runs from 0 up to
        // but not including 1, so the end point is left to the next curve's first sample.
        float steps = (float) Math.floor(curve.length());
        int step = 0;
        LinkedList<Pair<PenPoint, Float>> points = this.drawList.peekLast().getFirst();

        // Samples the cubic Bezier curve point by point, growing the stroke width toward endWidth.
        while (true) {
            float stepValue = (float) step;
            if (!(stepValue < steps)) {
                Paint restorePaint = this.paint;
                if (restorePaint != null) {
                    restorePaint.setStrokeWidth(originalWidth);
                }

                return;
            }

            float t = stepValue / steps;
            float tt = t * t;
            float ttt = tt * t;
            float u = 1.0F - t;
            float uu = u * u;
            float uuu = uu * u;
            float control1Weight = uu * 3 * t;
            float control2Weight = 3 * u * tt;
            // Cubic Bezier: start*u^3 + control1*3u^2t + control2*3ut^2 + end*t^3.
            float x = curve.start().x() * uuu + curve.control1().x() * control1Weight + curve.control2().x() * control2Weight + curve.end().x() * ttt;
            float y = uuu * curve.start().y() + control1Weight * curve.control1().y() + control2Weight * curve.control2().y() + curve.end().y() * ttt;
            // Width follows t cubed, so it stays near startWidth for most of the curve: at t = 0.5
            // it has moved only one eighth of the way to endWidth.
            float width = startWidth + ttt * widthDelta;
            PenPoint point = new PenPoint(x, y, System.currentTimeMillis());
            points.addLast(new Pair<>(point, width));
            Paint widthPaint = this.paint;
            if (widthPaint != null) {
                widthPaint.setStrokeWidth(width);
            }

            Canvas canvas = this.drawingCanvas;
            if (canvas != null) {
                Paint pointPaint = this.paint;
                Intrinsics.checkNotNull(pointPaint);
                canvas.drawPoint(x, y, pointPaint);
            }

            // Keeps the dirty rectangle covering this dot so the invalidate in onTouchEvent
            // repaints it.
            this.expandBounds(x, y);
            ++step;
        }
    }

    /**
     * Once four points are buffered, builds a curve from the second point to the third, with
     * control1 from the triple centred on the second and control2 from the triple centred on the
     * third, draws it and drops the oldest point. Each curve therefore ends one input point behind
     * the newest. Example: after ACTION_DOWN at p0 the buffer is p0, p0; p1 makes three points and
     * nothing is drawn; p2 draws the first curve, from p0 to p1.
     */
    private final void addPoint(PenPoint point) {
        this.pointBuffer.add(point);
        int size = this.pointBuffer.size();
        if (size > 3) {
            Object item = this.pointBuffer.get(0);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[0]");
            PenPoint first = (PenPoint) item;
            item = this.pointBuffer.get(1);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[1]");
            PenPoint second = (PenPoint) item;
            item = this.pointBuffer.get(2);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[2]");
            PenPoint third = (PenPoint) item;
            PenPoint control1 = this.computeControlPoints(first, second, third).second();
            item = this.pointBuffer.get(1);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[1]");
            first = (PenPoint) item;
            item = this.pointBuffer.get(2);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[2]");
            second = (PenPoint) item;
            item = this.pointBuffer.get(3);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[3]");
            third = (PenPoint) item;
            PenPoint control2 = this.computeControlPoints(first, second, third).first();
            item = this.pointBuffer.get(1);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[1]");
            first = (PenPoint) item;
            item = this.pointBuffer.get(2);
            Intrinsics.checkNotNullExpressionValue(item, "pointSecondList[2]");
            second = (PenPoint) item;
            CubicCurve curve = new CubicCurve(first, control1, control2, second);
            this.currentCurve = curve;
            PenPoint start = curve.start();
            // Speed is distance over elapsed milliseconds between the curve's end and start; equal
            // points with equal times give NaN, which becomes 0 below.
            float speed = curve.end().speedTo(start);
            boolean speedIsNaN = Float.isNaN(speed);
            float newSpeed = 0.0F;
            // With weights 1 and 0 the smoothed value equals the raw speed whenever both speeds
            // are finite.
            float smoothed = (speedIsNaN ? 0.0F : speed) * 1.0F + this.lastSpeed * 0.0F;
            if (!Float.isNaN(smoothed)) {
                newSpeed = smoothed;
            }

            // E.g. a speed of 0.5 px/ms gives a width of about 4.72, reached only at the end of
            // this curve.
            float newWidth = this.computeWidth(newSpeed);
            this.drawCurve(curve, this.lastWidth, newWidth);
            this.lastSpeed = newSpeed;
            this.lastWidth = newWidth;
            // Dropping the oldest point leaves three, so the next input point produces the next
            // curve.
            this.pointBuffer.pollFirst();
            this.maxStrokeWidth = Math.max(this.maxStrokeWidth, newWidth);
        } else if (size == 1) {
            // The first point is doubled so that a curve can start at it.
            PenPoint firstPoint = this.pointBuffer.peekFirst();
            this.pointBuffer.add(this.createPoint(firstPoint.x(), firstPoint.y(), firstPoint.timestamp()));
        }

    }

    /**
     * Grows dirtyRect on each axis just enough to include (x, y).
     */
    private final void expandBounds(float x, float y) {
        RectF rect;
        if (x < this.dirtyRect.left) {
            rect = this.dirtyRect;
            rect.left = x;
        } else if (x > this.dirtyRect.right) {
            rect = this.dirtyRect;
            rect.right = x;
        }

        if (y < this.dirtyRect.top) {
            rect = this.dirtyRect;
            rect.top = y;
        } else if (y > this.dirtyRect.bottom) {
            rect = this.dirtyRect;
            rect.bottom = y;
        }

    }

    /**
     * Creates the drawing bitmap lazily at the view's current size if onSizeChanged has not;
     * Bitmap.createBitmap throws on a zero width or height, so this needs a laid-out view.
     */
    private final void ensureDrawingBitmap() {
        if (this.drawingBitmap == null) {
            this.drawingBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap = this.drawingBitmap;
            Intrinsics.checkNotNull(bitmap);
            this.drawingCanvas = new Canvas(bitmap);
        }

    }

    private final void initPaint() {
        this.setFocusable(true);
        this.backgroundColor = -1;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        Paint currentPaint = this.paint;
        if (currentPaint != null) {
            // backgroundColor -1 is opaque white; XOR with 0xffffff inverts the RGB bits and keeps
            // alpha, so the pen starts opaque black.
            currentPaint.setColor(0xffffff ^ this.backgroundColor);
        }

        currentPaint = this.paint;
        if (currentPaint != null) {
            currentPaint.setStyle(Paint.Style.STROKE);
        }

        currentPaint = this.paint;
        if (currentPaint != null) {
            currentPaint.setStrokeWidth(5.0f);
        }

        currentPaint = this.paint;
        if (currentPaint != null) {
            // Round caps make each drawPoint a filled circle as wide as the stroke.
            currentPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        currentPaint = this.paint;
        if (currentPaint != null) {
            currentPaint.setStrokeJoin(Paint.Join.ROUND);
        }

    }

    /**
     * Crops drawingBitmap to the box around every recorded point plus padding, clamped to the
     * view. The bounds are not reset first, so they also keep any box set by centerBounds for a
     * loaded bitmap. Example: points spanning x 100..200 and y 50..80 with a widest stroke of 6.4
     * give padding 3 and a 106 by 36 crop. With no points and no loaded bitmap minX stays 99999,
     * the width check fails and a 1 by 1 bitmap is returned.
     */
    private final Bitmap getCutSignature() {
        Iterator<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> strokes = this.drawList.iterator();

        while (strokes.hasNext()) {
            Iterator<Pair<PenPoint, Float>> points = strokes.next().getFirst().iterator();

            while (points.hasNext()) {
                Pair<PenPoint, Float> entry = points.next();
                PenPoint point = entry.getFirst();
                float current = this.minX;
                float value = point.x();
                this.minX = Math.min(value, current);
                current = this.minY;
                value = point.y();
                this.minY = Math.min(value, current);
                current = this.maxX;
                value = point.x();
                this.maxX = Math.max(value, current);
                current = this.maxY;
                value = point.y();
                this.maxY = Math.max(value, current);
            }
        }

        float strokeWidth = this.maxStrokeWidth;
        float zero = 0;
        // The crop is padded by about half of the widest stroke.
        int padding;
        if (strokeWidth > zero) {
            padding = (int) (strokeWidth / 1.9);
        } else {
            padding = 0;
        }

        float bound = this.minX;
        // Min bounds at or below zero, or still unset, are not padded; the clamp below keeps them
        // inside the view anyway.
        if (bound > zero) {
            if (bound != this.unsetBound) {
                this.minX = bound - (float) padding;
            }
        }

        bound = this.minY;
        if (bound > zero) {
            if (bound != this.unsetBound) {
                this.minY = bound - (float) padding;
            }
        }

        bound = this.maxX;
        if (bound > zero) {
            this.maxX = bound + (float) padding;
        }

        bound = this.maxY;
        if (bound > zero) {
            this.maxY = bound + (float) padding;
        }

        // Clamping keeps the crop within the view's size, which onSizeChanged also gives
        // drawingBitmap.
        this.minX = Math.max(this.minX, 0.0F);
        this.minY = Math.max(this.minY, 0.0F);
        this.maxX = Math.min(this.maxX, (float) this.getWidth());
        this.maxY = Math.min(this.maxY, (float) this.getHeight());
        boolean hasWidth;
        if ((int) this.maxX - (int) this.minX > 0) {
            hasWidth = true;
        } else {
            hasWidth = false;
        }

        boolean hasHeight;
        if ((int) this.maxY - (int) this.minY > 0) {
            hasHeight = true;
        } else {
            hasHeight = false;
        }

        Bitmap result;
        // A crop needs drawingBitmap; without it the 1 by 1 fallback is used.
        if (hasWidth && hasHeight && this.drawingBitmap != null) {
            Bitmap source = this.drawingBitmap;
            Intrinsics.checkNotNull(source);
            result = Bitmap.createBitmap(source, (int) this.minX, (int) this.minY, (int) this.maxX - (int) this.minX, (int) this.maxY - (int) this.minY);
            Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(\n   \u2026rtY.toInt()\n            )");
        } else {
            result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)");
        }

        return result;
    }

    /**
     * Rebuilds the picture after undo or redo: clears drawingBitmap, draws the loaded signature
     * centred, then replays every stored dot with its stroke's color and stored width onto both
     * the screen canvas and drawingBitmap, so the bitmap matches the screen for later Idle frames
     * and crops. The paint color in use before the replay is restored at the end.
     */
    private final void drawHistory(Canvas canvas) {
        Canvas bitmapCanvas = this.drawingCanvas;
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }

        Integer previousColor = null;
        Bitmap signature = this.signatureBitmap;
        if (signature != null && this.bitmapScale != 1.0f) {
            signature = BitmapScaler.scale(signature, this.bitmapScale);
        }
        if (signature != null) {
            this.drawCentered(signature, this.drawingCanvas);
            this.drawCentered(signature, canvas);
        }

        Paint currentPaint = this.paint;
        if (currentPaint != null) {
            previousColor = currentPaint.getColor();
        }

        Iterator<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> strokes = this.drawList.iterator();

        while (strokes.hasNext()) {
            Pair<LinkedList<Pair<PenPoint, Float>>, Integer> stroke = strokes.next();
            Number color = stroke.getSecond();
            currentPaint = this.paint;
            if (currentPaint != null) {
                currentPaint.setColor(color.intValue());
            }

            Iterator<Pair<PenPoint, Float>> points = stroke.getFirst().iterator();

            while (points.hasNext()) {
                Pair<PenPoint, Float> entry = points.next();
                float width = entry.getSecond().floatValue();
                Paint strokePaint = this.paint;
                if (strokePaint != null) {
                    strokePaint.setStrokeWidth(width);
                }

                float x = entry.getFirst().x();
                float y = entry.getFirst().y();
                strokePaint = this.paint;
                Intrinsics.checkNotNull(strokePaint);
                canvas.drawPoint(x, y, strokePaint);
                bitmapCanvas = this.drawingCanvas;
                if (bitmapCanvas != null) {
                    strokePaint = this.paint;
                    Intrinsics.checkNotNull(strokePaint);
                    bitmapCanvas.drawPoint(x, y, strokePaint);
                }
            }
        }

        if (previousColor != null) {
            currentPaint = this.paint;
            if (currentPaint != null) {
                currentPaint.setColor(previousColor.intValue());
            }
        }

    }

    /**
     * Sets the crop bounds to the rectangle a bitmap occupies when centred in the view, using
     * integer halves. Example: a 1080 by 600 view and a 500 by 201 bitmap give x 290..790 and y
     * 200..400.
     */
    private final void centerBounds(Bitmap bitmap) {
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        this.minX = (float) (centerX - bitmap.getWidth() / 2);
        this.maxX = (float) (centerX + bitmap.getWidth() / 2);
        this.minY = (float) (centerY - bitmap.getHeight() / 2);
        this.maxY = (float) (centerY + bitmap.getHeight() / 2);
    }

    /**
     * Offsets are half the size difference between drawingBitmap and the bitmap, e.g. 1080 and 500
     * give left 290; the canvas size itself is not consulted. Nothing is drawn when the bitmap or
     * the canvas is null.
     */
    private final void drawCentered(Bitmap bitmap, Canvas canvas) {
        int targetWidth;
        if (this.drawingBitmap != null) {
            Bitmap target = this.drawingBitmap;
            Intrinsics.checkNotNull(target);
            targetWidth = target.getWidth();
        } else {
            targetWidth = 0;
        }

        int targetHeight;
        if (this.drawingBitmap != null) {
            Bitmap target = this.drawingBitmap;
            Intrinsics.checkNotNull(target);
            targetHeight = target.getHeight();
        } else {
            targetHeight = 0;
        }

        int bitmapWidth;
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
        } else {
            bitmapWidth = 0;
        }

        int bitmapHeight;
        if (bitmap != null) {
            bitmapHeight = bitmap.getHeight();
        } else {
            bitmapHeight = 0;
        }

        float left = (float) Math.abs(targetWidth - bitmapWidth) / 2.0F;
        float top = (float) Math.abs(targetHeight - bitmapHeight) / 2.0F;
        if (bitmap != null && canvas != null) {
            canvas.drawBitmap(bitmap, left, top, (Paint) null);
        }

    }

    /**
     * Draws the loaded bitmap, rescaled when it is wider than the view, centred into drawingBitmap
     * and records its box as crop bounds; the unscaled original is kept in signatureBitmap for
     * getDrawing and for replays, which rescale it again.
     */
    private final void setBitmapSignature(Bitmap bitmap) {
        this.bitmapScale = this.computeScale(bitmap.getWidth());
        Bitmap scaled;
        if (this.bitmapScale != 1.0f) {
            scaled = BitmapScaler.scale(bitmap, this.bitmapScale);
        } else {
            scaled = bitmap;
        }

        this.drawCentered(scaled, this.drawingCanvas);
        this.centerBounds(scaled);
        this.signatureBitmap = bitmap;
        // The next Idle onDraw copies drawingBitmap, now holding the bitmap, to the screen.
        this.invalidate();
    }

    /**
     * All three constructors finish with initPaint, so paint is set before any touch or draw.
     */
    public PenDrawerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.initPaint();
    }

    public PenDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.initPaint();
    }

    public PenDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.initPaint();
    }

    public final FlagsListener getSignatureDrawCallback() {
        return this.signatureDrawCallback;
    }

    /**
     * The listener receives drawn, canUndo, canRedo and hasDrawing from every onDraw.
     */
    public final void setSignatureDrawCallback(FlagsListener callback) {
        this.signatureDrawCallback = callback;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float x = event.getX();
        float y = event.getY();
        long eventTime = event.getEventTime();
        // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. ACTION_CANCEL ends the stroke; it
        // and any other action are declined and left unconsumed.
        switch (event.getAction()) {
            // Starts a new stroke: speed and width are reset so the first curve widens from 0.1,
            // the buffer is emptied, and an empty dot list with the current paint color is
            // appended to drawList for drawCurve to fill.
            case 0:
                this.updateDirtyRect(x, y);
                this.downX = x;
                this.downY = y;
                this.lastSpeed = 3.0f;
                this.lastWidth = 0.1F;
                this.drawing = true;
                this.pointBuffer.clear();
                LinkedList<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> strokes = this.drawList;
                LinkedList<Pair<PenPoint, Float>> newStroke = new LinkedList<>();
                Paint currentPaint = this.paint;
                Intrinsics.checkNotNull(currentPaint);
                int color = currentPaint.getColor();
                strokes.addLast(new Pair<>(newStroke, color));
                break;
            case 1:
                // The up point is still buffered below like any other.
                this.updateDirtyRect(x, y);
                this.drawing = false;
                break;
            case 2:
                this.updateDirtyRect(x, y);
                break;
            case 3:
                this.drawing = false;
                return false;
            default:
                return false;
        }

        // Down, up and move all reach here; the point keeps the event time, so speeds are in
        // pixels per millisecond.
        this.addPoint(this.createPoint(x, y, eventTime));
        RectF rect = this.dirtyRect;
        // Repaints only the dirty rectangle grown by 2.5 pixels on every side.
        this.invalidate((int) (rect.left - 2.5F), (int) (rect.top - 2.5F), (int) (rect.right + 2.5F), (int) (rect.bottom + 2.5F));
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Returns the crop of the drawn strokes when any stroke exists, otherwise the loaded bitmap,
     * which is null if none was loaded or after clear.
     */
    public Bitmap getDrawing() {
        Bitmap result;
        if (this.drawList.isEmpty() ^ true) {
            result = this.getCutSignature();
        } else {
            result = this.signatureBitmap;
        }

        return result;
    }

    /**
     * Moves all strokes into undoList so a following undo can restore them, empties redoList and
     * the bitmap, and recycles the loaded bitmap, which therefore cannot come back.
     */
    public void clear() {
        if (this.drawing) {
            return;
        }

        this.undoList.clear();
        this.undoList.addAll(this.drawList);
        this.redoList.clear();
        this.drawList.clear();
        Canvas canvas = this.drawingCanvas;
        if (canvas != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }

        Bitmap signature = this.signatureBitmap;
        if (signature != null) {
            signature.recycle();
        }

        this.signatureBitmap = null;
        this.state = DrawState.Cleared.INSTANCE;
        this.requestLayout();
        // Bounds return to the unset state so the next crop starts fresh.
        this.minY = this.unsetBound;
        this.minX = this.minY;
        this.maxY = 0.0F;
        this.maxX = 0.0F;
        this.invalidate();
    }

    /**
     * Defers loading to a Runnable posted to the view, so setBitmapSignature runs later on the UI
     * thread rather than inside this call.
     */
    public void setDrawing(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "state");
        this.post(new Runnable() {
            @Override
            public final void run() {
                Bitmap drawing = bitmap;
                PenDrawerView.applyDrawing(PenDrawerView.this, drawing);
            }
        });
    }

    /**
     * Dots drawn after this call use the new color at once, while each stroke record keeps the
     * color from its ACTION_DOWN, which is what a replay uses.
     */
    public void setColor(int color) {
        Paint currentPaint = this.paint;
        if (currentPaint != null) {
            currentPaint.setColor(color);
        }

    }

    /**
     * With strokes present, the first undo snapshots drawList into redoList and each undo drops
     * the newest stroke; with none, it brings back the strokes removed by clear.
     */
    public void undo() {
        if (this.drawing) {
            return;
        }

        if (this.drawList.isEmpty() ^ true) {
            if (this.redoList.isEmpty()) {
                this.redoList.addAll(this.drawList);
            }

            this.drawList.pollLast();
        } else if (this.undoList.isEmpty() ^ true) {
            this.drawList.addAll(this.undoList);
            this.undoList.clear();
        }

        this.state = DrawState.Undo.INSTANCE;
        this.invalidate();
    }

    /**
     * Restores one more stroke by copying the snapshot's first size + 1 strokes, and drops the
     * snapshot once fully restored. Example: after undos from A, B, C down to A, redo yields A, B,
     * then A, B, C with redoList emptied. Does nothing when drawList is at least as long as the
     * snapshot.
     */
    public void redo() {
        if (this.drawing) {
            return;
        }

        int size = this.drawList.size();
        if (size >= this.redoList.size()) {
            return;
        }

        List<Pair<LinkedList<Pair<PenPoint, Float>>, Integer>> restored = this.redoList.subList(0, size + 1);
        Intrinsics.checkNotNullExpressionValue(restored, "redoDrawList.subList(0, drawList.size + 1)");
        this.drawList.clear();
        this.drawList.addAll(restored);
        if (this.drawList.size() == this.redoList.size()) {
            this.redoList.clear();
        }

        this.state = DrawState.Redo.INSTANCE;
        this.invalidate();
    }

    /**
     * Keeps drawingBitmap at the view size: an existing bitmap is stretched without filtering,
     * otherwise a new one is made. emptyBitmap is a blank bitmap of the same size that onDraw
     * compares against. Zero sizes are ignored, leaving the old bitmaps.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != 0 && h != 0) {
            Bitmap bitmap;
            if (this.drawingBitmap != null) {
                Bitmap current = this.drawingBitmap;
                Intrinsics.checkNotNull(current);
                bitmap = Bitmap.createScaledBitmap(current, w, h, false);
            } else {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }

            Bitmap empty = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(empty, "Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)");
            this.emptyBitmap = empty;
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            this.drawingBitmap = bitmap;
            this.drawingCanvas = canvas;
        }

    }

    /**
     * Paints according to state, then reports four flags: drawn when drawingBitmap differs from a
     * blank bitmap and undoList is empty, hasDrawing when drawn or getDrawing returns a bitmap,
     * canUndo when drawList or undoList has strokes, canRedo when redoList does. Every call ends
     * in Idle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        DrawState currentState = this.state;
        boolean drawn = false;
        boolean canRedo = false;
        boolean canUndo = false;
        boolean hasDrawing;
        if (!Intrinsics.areEqual(currentState, DrawState.Undo.INSTANCE) && !Intrinsics.areEqual(currentState, DrawState.Redo.INSTANCE)) {
            if (Intrinsics.areEqual(currentState, DrawState.Idle.INSTANCE)) {
                Bitmap bitmap = this.drawingBitmap;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.paint);
                }

                // Every Idle frame also empties redoList and undoList, so they last only until the
                // next frame drawn in Idle state.
                this.redoList.clear();
                this.undoList.clear();
            } else {
                Intrinsics.areEqual(currentState, DrawState.Cleared.INSTANCE);
            }
        } else {
            this.drawHistory(canvas);
        }

        super.onDraw(canvas);
        Bitmap bitmap = this.drawingBitmap;
        boolean changed;
        if (bitmap != null) {
            // Requires onSizeChanged to have run with a nonzero size, which creates emptyBitmap;
            // otherwise this throws UninitializedPropertyAccessException.
            if (emptyBitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyBitmap");
            }

            // sameAs compares size, config and pixels, so any painted pixel counts as a change.
            if (!bitmap.sameAs(emptyBitmap)) {
                changed = true;
            } else {
                changed = false;
            }
        } else {
            changed = false;
        }

        if ((changed && this.undoList.isEmpty())) {
            drawn = true;
        }

        // When strokes exist, getDrawing crops a new bitmap here.
        if (!drawn && this.getDrawing() == null) {
            hasDrawing = false;
        } else {
            hasDrawing = true;
        }

        if (!this.drawList.isEmpty() || (true ^ this.undoList.isEmpty())) {
            canUndo = true;
        }

        canRedo = true ^ this.redoList.isEmpty();
        FlagsListener callback = this.signatureDrawCallback;
        if (callback != null) {
            callback.onFlagsChanged(drawn, canUndo, canRedo, hasDrawing);
        }

        this.state = DrawState.Idle.INSTANCE;
    }

    /**
     * Static entry used by the posted Runnable in setDrawing to reach the private
     * setBitmapSignature.
     */
    public static final void applyDrawing(PenDrawerView view, Bitmap bitmap) {
        view.setBitmapSignature(bitmap);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
