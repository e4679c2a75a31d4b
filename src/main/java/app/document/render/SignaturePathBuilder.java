/*
 * Turns an API signature default value into a canvas model, choosing the curve, text or image
 * conversion by runtime type and falling back to an empty value. For curves, the control points
 * are parsed while the smallest x and y are tracked. Every point is then shifted by that minimum
 * and joined into an android Path. The path is scaled about its centre using the stroke-width
 * dimension and the value's height, and its scaled bounds give the curve value's size and centre.
 */
package app.document.render;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.shape.CanvasValue;
import app.shape.Curve;
import app.shape.CurvePoint;
import app.signature2.SignatureDimens;

import com.alratia.api_document_manager.entities.signature.CurvesDefaultValue;
import com.alratia.api_document_manager.entities.signature.ImageDefaultValue;
import com.alratia.api_document_manager.entities.signature.SignatureCurve;
import com.alratia.api_document_manager.entities.signature.SignatureDefaultValue;
import com.alratia.api_document_manager.entities.signature.TextDefaultValue;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts API signature default values to own canvas models.
 */
public final class SignaturePathBuilder {

    /**
     * Used only to read the stroke-width dimension resource when scaling.
     */
    private final Context context;

    public SignaturePathBuilder(final Context context) {
        this.context = context;
    }

    // Joins consecutive points of every curve, shifted by the given origin
    private Path buildPath(final List<? extends Curve> curves, final int inputWidth, final float xStart, final float yStart) {
        final Path path = new Path();
        for (final Curve curve : curves) {
            final List<CurvePoint> points = curve.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            CurvePoint prev = CollectionsKt.first(points);
            // Each pair of consecutive points becomes its own move-plus-line segment, so a curve
            // of n points yields n-1 separate subpaths. A single-point curve gives the empty range
            // 1..0 and draws nothing.
            for (final int i : new IntRange(1, CollectionsKt.getLastIndex(points))) {
                final CurvePoint point = points.get(i);
                // Subtracting the minimum coordinates moves the leftmost and topmost points onto
                // x=0 and y=0.
                path.moveTo(prev.getX() - xStart, prev.getY() - yStart);
                path.lineTo(point.getX() - xStart, point.getY() - yStart);
                prev = point;
            }
        }
        this.scalePath(path, inputWidth);
        return path;
    }

    private CanvasValue.CurveValue convertCurves(final CurvesDefaultValue value, final boolean editable) {
        final Integer inputHeight = value.getHeight();
        // The height, not a width field, is what scalePath divides by, and a missing height
        // becomes 0.
        final int inputWidth = inputHeight != null ? inputHeight : 0;
        final CurveData curveData = this.parseCurves(value.getCurves());
        final float xStart = curveData.getXStart();
        final float yStart = curveData.getYStart();
        final List<Curve> curves = curveData.getCurves();
        final Path path = this.buildPath(curves, inputWidth, xStart, yStart);
        final RectF rectF = new RectF();
        // Bounds are taken after scaling, so the reported width, height and centre describe the
        // scaled path; the int casts drop fractions.
        path.computeBounds(rectF, true);
        return new CanvasValue.CurveValue(
                curves,
                (int) rectF.width(),
                (int) rectF.height(),
                value.getId() != null ? value.getId() : "",
                editable,
                rectF.centerX(),
                rectF.centerY(),
                path
        );
    }

    private CanvasValue.ImageValue convertImage(final ImageDefaultValue value, final boolean editable) {
        return new CanvasValue.ImageValue(
                value.getUrl() != null ? value.getUrl() : "",
                value.getBase64() != null ? value.getBase64() : "",
                value.getId() != null ? value.getId() : "",
                editable
        );
    }

    private CanvasValue.TextValue convertText(final TextDefaultValue value, final boolean editable) {
        return new CanvasValue.TextValue(
                value.getText() != null ? value.getText() : "",
                value.getFontFamily() != null ? value.getFontFamily() : "",
                value.getId() != null ? value.getId() : "",
                editable
        );
    }

    private CurveData parseCurves(final List<SignatureCurve> inputCurves) {
        if (inputCurves == null || inputCurves.isEmpty()) {
            return new CurveData();
        }
        final Ref.FloatRef xStart = new Ref.FloatRef();
        // Starting at the largest float means the first point always lowers both minima. If no
        // curve has control points, both stay at Float.MAX_VALUE.
        xStart.element = Float.MAX_VALUE;
        final Ref.FloatRef yStart = new Ref.FloatRef();
        yStart.element = Float.MAX_VALUE;
        final ArrayList<Curve> curves = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inputCurves, 10));
        for (final SignatureCurve curve : inputCurves) {
            final List<CurvePoint> points;
            final List<Integer> coordinates = curve.getControlPoints();
            if (coordinates != null) {
                // Control points arrive as a flat x, y, x, y list; chunking by two hands each pair
                // to the mapper, which also updates xStart and yStart.
                points = CollectionsKt.chunked(coordinates, 2, new ControlPointMapper(xStart, yStart));
            } else {
                points = CollectionsKt.emptyList();
            }
            // The colour gets a '#' prefix with 000000 as the default, and the line width, 2 when
            // absent, is tripled, so a width of 2 becomes 6.
            curves.add(new Curve(
                    '#' + (curve.getColor() != null ? curve.getColor() : "000000"),
                    points,
                    (curve.getLineWidth() != null ? curve.getLineWidth() : 2) * 3,
                    curve.getSmoothing() != null ? curve.getSmoothing() : false
            ));
        }
        return new CurveData(xStart.element, yStart.element, curves);
    }

    // Scales the path around its center relative to the input height
    private void scalePath(final Path path, final int inputWidth) {
        final float strokeWidth = this.context.getResources().getDimension(SignatureDimens.strokeWidthRes);
        // With a stroke width of 60 and a height of 100, the scale is 0.6 - 0.05 = 0.55. Ratios
        // above 1 are capped, giving 0.95. A height of 0 gives the same result, since for a
        // positive stroke width the float division yields infinity.
        final float scale = Math.min(strokeWidth / inputWidth, 1.0F) - 0.05F;
        final Matrix scaleMatrix = new Matrix();
        final RectF rect = new RectF();
        path.computeBounds(rect, true);
        scaleMatrix.setScale(scale, scale, rect.centerX(), rect.centerY());
        path.transform(scaleMatrix);
    }

    public CanvasValue convert(final SignatureDefaultValue value, final boolean editable) {
        // Types other than curves, text and image map to an EmptyValue carrying only the editable
        // flag.
        return value instanceof CurvesDefaultValue ? convertCurves((CurvesDefaultValue) value, editable) :
                value instanceof TextDefaultValue ? convertText((TextDefaultValue) value, editable) :
                        value instanceof ImageDefaultValue ? convertImage((ImageDefaultValue) value, editable) :
                                new CanvasValue.EmptyValue(null, editable, 1, null);
    }
}
