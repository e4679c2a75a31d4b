package app.signature2;

import app.rx.extensions.NumberExtensionsKt;
import app.shape.CurvePoint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Mapping function applied to each chunk of control-point values. It turns the first two integers
 * of a chunk into a CurvePoint and lowers the shared minimum x and y when the point is smaller.
 * One tracker therefore accumulates the minimum over every chunk it sees.
 */
final class MinPointTracker extends Lambda implements Function1 {
    final Ref.FloatRef minX;
    final Ref.FloatRef minY;

    MinPointTracker(Ref.FloatRef minX, Ref.FloatRef minY) {
        super(1);
        this.minX = minX;
        this.minY = minY;
    }

    public final CurvePoint invoke(List<Integer> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        float x = NumberExtensionsKt.floatOrZero(CollectionsKt.firstOrNull(it));
        // A one-element chunk yields null here, and floatOrZero converts that null to the y value.
        float y = NumberExtensionsKt.floatOrZero(CollectionsKt.getOrNull(it, 1));
        if (x < this.minX.element) {
            this.minX.element = x;
        }

        if (y < this.minY.element) {
            this.minY.element = y;
        }

        return new CurvePoint(x, y);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
