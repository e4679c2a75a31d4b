/*
 * Converts a SignatureItem into the matching CanvasValue, choosing text, image or curve by the
 * item's subtype and returning an empty value for anything else. Missing strings become empty
 * strings rather than nulls. For curves, computeCurveData turns flat control-point lists into
 * Curve objects while finding the minimum x and y. buildPath then draws every curve as straight
 * segments shifted by that minimum, and scalePath shrinks the path about its centre using the
 * item's stored height. The scaled bounds give the element's size and centre.
 */
package app.signature2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.shape.CanvasValue;
import app.shape.Curve;
import app.shape.CurvePoint;
import app.signature.model.SignContent;
import app.signature.model.SignMeta;
import app.signature.model.SignatureGalleryCurve;
import app.signature.model.SignatureItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignatureElementMapper {
    private final Context context;

    public SignatureElementMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final CanvasValue createElement(SignatureItem item, boolean canBeEdited) {
        String subType = item != null ? item.getSubType() : null;
        if (subType != null) {
            // The switch on the string's hash picks a candidate and equals confirms it. A null
            // item, a null subtype or any other string falls through to the empty value.
            switch(subType.hashCode()) {
                case 3556653:
                    if (subType.equals("text")) {
                        return this.createTextElement(item, canBeEdited);
                    }
                    break;
                case 95027439:
                    if (subType.equals("curve")) {
                        return this.createCurveElement(item, canBeEdited);
                    }
                    break;
                case 100313435:
                    if (subType.equals("image")) {
                        return this.createImageElement(item, canBeEdited);
                    }
            }
        }

        return new CanvasValue.EmptyValue((String) null, canBeEdited, 1, (DefaultConstructorMarker) null);
    }

    private final CanvasValue.CurveValue createCurveElement(SignatureItem elementItem, boolean canBeEdited) {
        SignMeta meta = elementItem.getMeta();
        Integer height;
        int heightInDp;
        // Without meta or a height the value is 0, which makes scalePath use its largest factor.
        if (meta != null && (height = meta.getHeight()) != null) {
            heightInDp = height;
        } else {
            heightInDp = 0;
        }

        SignContent content = elementItem.getContent();
        CurveData data = this.computeCurveData(content != null ? content.getCurves() : null);
        float xStart = data.getXStart();
        float yStart = data.getYStart();
        List<Curve> curves = data.getCurves();
        Path path = this.buildPath(curves, heightInDp, xStart, yStart);
        RectF bounds = new RectF();
        // Bounds are measured after scaling, and the int casts below cut width and height to whole
        // numbers, so 40.9 becomes 40.
        path.computeBounds(bounds, true);
        String id = elementItem.getId();
        return new CanvasValue.CurveValue(curves, (int)bounds.width(), (int)bounds.height(), id != null ? id : "", canBeEdited, bounds.centerX(), bounds.centerY(), path);
    }

    private final CanvasValue.ImageValue createImageElement(SignatureItem elementItem, boolean canBeEdited) {
        String url = elementItem.getUrl();
        if (url == null) {
            url = "";
        }

        SignContent content = elementItem.getContent();
        String imageBase64;
        if (content != null) {
            imageBase64 = content.getImageBase64();
        } else {
            imageBase64 = null;
        }

        if (imageBase64 == null) {
            imageBase64 = "";
        }

        String id = elementItem.getId();
        if (id == null) {
            id = "";
        }

        return new CanvasValue.ImageValue(url, imageBase64, id, canBeEdited);
    }

    private final CanvasValue.TextValue createTextElement(SignatureItem elementItem, boolean canBeEdited) {
        SignContent content = elementItem.getContent();
        String text;
        if (content != null) {
            text = content.getText();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        SignMeta meta = elementItem.getMeta();
        String fontFamily;
        if (meta != null) {
            fontFamily = meta.getFontFamily();
        } else {
            fontFamily = null;
        }

        if (fontFamily == null) {
            fontFamily = "";
        }

        String id = elementItem.getId();
        if (id == null) {
            id = "";
        }

        return new CanvasValue.TextValue(text, fontFamily, id, canBeEdited);
    }

    /**
     * Null or empty input returns the all-default CurveData. Otherwise both minimums start at
     * Float.MAX_VALUE and only points lower them, so if no curve has control points the start
     * stays at Float.MAX_VALUE; buildPath then draws nothing.
     */
    private final CurveData computeCurveData(List<SignatureGalleryCurve> curves) {
        if (curves == null || curves.isEmpty()) {
            return new CurveData(0.0F, 0.0F, (List) null, 7, (DefaultConstructorMarker) null);
        }

        Ref.FloatRef minX = new Ref.FloatRef();
        minX.element = Float.MAX_VALUE;
        Ref.FloatRef minY = new Ref.FloatRef();
        minY.element = Float.MAX_VALUE;
        ArrayList<Curve> curveList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curves, 10));
        for (SignatureGalleryCurve curve : curves) {
            List controlPoints = curve.getControlPoints();
            List points;
            // Control points come as flat x, y pairs
            if (controlPoints == null || (points = CollectionsKt.chunked(controlPoints, 2, new MinPointTracker(minX, minY))) == null) {
                points = CollectionsKt.emptyList();
            }

            String color = curve.getColor();
            if (color == null) {
                // A missing colour falls back to 000000, and every colour gets a leading #.
                color = "000000";
            }

            String colorHex = '#' + color;
            Integer lineWidth = curve.getLineWidth();
            // Width is the given line width, or 2 when absent, times three: 4 gives 12, and no
            // value gives 6.
            int weight = (lineWidth != null ? lineWidth.intValue() : 2) * 3;
            Boolean smoothing = curve.getSmoothing();
            curveList.add(new Curve(colorHex, points, weight, smoothing != null ? smoothing.booleanValue() : false));
        }

        return new CurveData(minX.element, minY.element, curveList);
    }

    private final void scalePath(Path path, int heightInDp) {
        // Scale is min(dimension / height, 1) minus 0.05, applied about the path's centre. With a
        // 48 px dimension and height 120 this is 0.4 - 0.05 = 0.35. At height 30 the ratio of 1.6
        // caps at 1, giving 0.95. At height 0 a positive float divided by zero is infinity, so the
        // scale is also 0.95.
        float scale = Math.min(this.context.getResources().getDimension(SignatureDimens.strokeWidthRes) / heightInDp, 1.0F) - 0.05F;
        Matrix matrix = new Matrix();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        matrix.setScale(scale, scale, bounds.centerX(), bounds.centerY());
        path.transform(matrix);
    }

    /**
     * Each neighbouring pair of points becomes its own moveTo/lineTo segment, shifted by the start
     * point so the smallest coordinate sits at 0. For points (10,20), (15,25), (12,30) and start
     * (10,20), the segments are (0,0)-(5,5) and (5,5)-(2,10). A single-point curve gives the empty
     * range 1..0 and draws nothing.
     */
    private final Path buildPath(List<Curve> curves, int heightInDp, float xStart, float yStart) {
        Path path = new Path();
        Iterator<Curve> curveIterator = curves.iterator();

        while (curveIterator.hasNext()) {
            List<CurvePoint> points = curveIterator.next().getPoints();
            // Skipping empty curves keeps first from throwing on them.
            if (points.isEmpty()) {
                continue;
            }
            CurvePoint prevPoint = CollectionsKt.first(points);
            Iterator indexIterator = new IntRange(1, CollectionsKt.getLastIndex(points)).iterator();

            while (indexIterator.hasNext()) {
                CurvePoint point = points.get(((IntIterator) indexIterator).nextInt());
                path.moveTo(prevPoint.getX() - xStart, prevPoint.getY() - yStart);
                path.lineTo(point.getX() - xStart, point.getY() - yStart);
                prevPoint = point;
            }
        }

        // Scaling runs once, over the combined path of all curves.
        this.scalePath(path, heightInDp);
        return path;
    }
}
