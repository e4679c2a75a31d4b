/*
 * Turns each two-value chunk of a flat control-point list into a CurvePoint and lowers two
 * caller-owned float holders to the smallest x and y seen. One pass over all curves therefore also
 * yields their top-left corner. The holders must start high, because they are only ever lowered.
 */
package app.document.render;

import app.rx.extensions.NumberExtensionsKt;
import app.shape.CurvePoint;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Maps an [x, y] control point chunk to a point and keeps track of the smallest coordinates.
 */
final class ControlPointMapper extends Lambda<CurvePoint> implements Function1<List<? extends Integer>, CurvePoint> {

    ControlPointMapper(final Ref.FloatRef minX, final Ref.FloatRef minY) {
        super(1);
        this.minX = minX;
        this.minY = minY;
    }

    @Override
    public final CurvePoint invoke(final List<? extends Integer> it) {
        final float xd = NumberExtensionsKt.floatOrZero(CollectionsKt.firstOrNull(it));
        final float yd = NumberExtensionsKt.floatOrZero(CollectionsKt.getOrNull(it, 1));
        // For the chunks [10, 20] and then [5, 30], minX ends at 5 and minY at 20.
        if (xd < minX.element) {
            minX.element = xd;
        }
        if (yd < minY.element) {
            minY.element = yd;
        }
        return new CurvePoint(xd, yd);
    }

    private final Ref.FloatRef minX;
    private final Ref.FloatRef minY;
}
