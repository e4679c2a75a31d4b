/*
 * Converts saved canvas signatures into the document manager's default-value objects. Image, curve
 * and text values each become their own type, with the id copied and a subtype string set. Empty
 * values map to null, and toDefaultValues drops them, keeping the order of the rest. A single
 * shared INSTANCE is used, because the mapper holds no state.
 */
package app.attachment;

import com.alratia.api_document_manager.entities.signature.CurvesDefaultValue;
import com.alratia.api_document_manager.entities.signature.ImageDefaultValue;
import com.alratia.api_document_manager.entities.signature.SignatureCurve;
import com.alratia.api_document_manager.entities.signature.SignatureDefaultValue;
import com.alratia.api_document_manager.entities.signature.SignatureImageMeta;
import com.alratia.api_document_manager.entities.signature.TextDefaultValue;

import app.shape.CanvasValue;
import app.shape.Curve;
import app.shape.CurvePoint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class SignatureDefaultValueMapper {
    @NotNull
    public static final SignatureDefaultValueMapper INSTANCE = new SignatureDefaultValueMapper();

    private SignatureDefaultValueMapper() {
    }

    /**
     * Builds one SignatureCurve per curve, with points flattened to alternating x, y ints. The
     * cast truncates toward zero, so points (10.7, 4.2) and (12.0, 5.9) become [10, 4, 12, 5]. An
     * empty curve gives an empty point list.
     */
    private final CurvesDefaultValue curvesToDefaultValue(CanvasValue.CurveValue canvasValue) {
        Iterable curvesIterable = canvasValue.getCurves();
        // Presized to the curve count when the source is a collection, otherwise to 10.
        ArrayList curves = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curvesIterable, 10));
        for (Object curve : curvesIterable) {
            Curve curveItem = (Curve) curve;

            Iterable pointsIterable = curveItem.getPoints();
            List points = new ArrayList<>();
            for (Object point : pointsIterable) {
                CurvePoint curvePoint = (CurvePoint) point;

                CollectionsKt.addAll(
                        points,
                        CollectionsKt.listOf(
                                (int) curvePoint.getX(),
                                (int) curvePoint.getY()
                        )
                );
            }

            // Every "#" is removed, case-sensitively, so "#1A2B3C" becomes "1A2B3C".
            String color = StringsKt.replace(curveItem.getColorHex(), "#", "", false);
            // Integer division rounds toward zero, so a width of 8 becomes 2 and any width below 3
            // becomes 0.
            int lineWidth = curveItem.getLineWidth() / 3;

            curves.add(new SignatureCurve(
                    color,
                    points,
                    lineWidth,
                    null,
                    8,
                    null
            ));
        }

        CurvesDefaultValue curvesValue = new CurvesDefaultValue(curves);
        curvesValue.setId(canvasValue.getId());
        curvesValue.setSubType("curve");
        return curvesValue;
    }

    /**
     * The raw image data travels inside the meta object, next to the image URL.
     */
    private final ImageDefaultValue imageToDefaultValue(CanvasValue.ImageValue canvasValue) {
        SignatureImageMeta meta = new SignatureImageMeta(canvasValue.getData());
        ImageDefaultValue imageValue = new ImageDefaultValue(canvasValue.getUrl(), meta);
        imageValue.setId(canvasValue.getId());
        imageValue.setSubType("image");
        return imageValue;
    }

    private final TextDefaultValue textToDefaultValue(CanvasValue.TextValue canvasValue) {
        TextDefaultValue textValue = new TextDefaultValue(canvasValue.getFont(), canvasValue.getText());
        textValue.setId(canvasValue.getId());
        textValue.setSubType("text");
        return textValue;
    }

    /**
     * Returns null for an empty value, and throws NoWhenBranchMatchedException for any CanvasValue
     * subtype not handled here.
     */
    @Nullable
    public final SignatureDefaultValue toDefaultValue(@NotNull CanvasValue signatureValue) {
        Intrinsics.checkNotNullParameter(signatureValue, "signatureValue");

        SignatureDefaultValue defaultValue;
        if (signatureValue instanceof CanvasValue.ImageValue) {
            defaultValue = imageToDefaultValue((CanvasValue.ImageValue) signatureValue);
        } else if (signatureValue instanceof CanvasValue.CurveValue) {
            defaultValue = curvesToDefaultValue((CanvasValue.CurveValue) signatureValue);
        } else if (signatureValue instanceof CanvasValue.TextValue) {
            defaultValue = textToDefaultValue((CanvasValue.TextValue) signatureValue);
        } else if (signatureValue instanceof CanvasValue.EmptyValue) {
            defaultValue = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return defaultValue;
    }

    /**
     * Walks the input in order and keeps only non-null results, so an empty input, or one of only
     * empty values, yields an empty list.
     */
    @NotNull
    public final List<SignatureDefaultValue> toDefaultValues(@NotNull List<? extends CanvasValue> values) {
        Intrinsics.checkNotNullParameter(values, "values");

        ArrayList result = new ArrayList();
        for (Object item : values) {
            SignatureDefaultValue mapped = INSTANCE.toDefaultValue((CanvasValue) item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }
}
