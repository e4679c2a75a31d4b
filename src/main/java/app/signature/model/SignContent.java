/*
 * Describes a signature's body as drawn curves, plain text, a TextContent or an image string, each
 * mapped to JSON by its Gson key. GalleryImage fills only image, with a PNG data URI, and
 * getImageBase64 reads it back without that prefix. Equality and hash compare all four fields, and
 * two nulls count as equal.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class SignContent {
    @SerializedName("content")
    private final TextContent content;
    @SerializedName("curves")
    private List<SignatureGalleryCurve> curves;
    @SerializedName("image")
    private final String image;
    @SerializedName("text")
    private final String text;

    public SignContent() {
        // Mask 15 sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    public SignContent(List<SignatureGalleryCurve> curves, String text, TextContent content, String image) {
        this.curves = curves;
        this.text = text;
        this.content = content;
        this.image = image;
    }


    // Each argument whose bit is set in the mask is replaced by null
    public SignContent(List curves, String text, TextContent content, String image, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to curves, text, content and image, in that order.
        this((mask & 1) != 0 ? null : curves, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : image);
    }

    /**
     * Returns image unchanged when it is null or fails the startsWith test on the PNG data-URI prefix that
     * GalleryImage.toUploadRequest adds. Otherwise returns what substringAfter yields for that prefix.
     */
    public final String getImageBase64() {
        String str = this.image;
        // The test is case-sensitive. For example, "data:image/png;base64,AAA" yields "AAA", while
        // "data:image/jpeg;base64,AAA" comes back unchanged; the fallback passed to substringAfter
        // is not reached, because the prefix is known to be present.
        if (str != null && StringsKt.startsWith(str, "data:image/png;base64,", false)) {
            return StringsKt.substringAfter(str, "data:image/png;base64,", str);
        }
        return this.image;
    }

    public final List<SignatureGalleryCurve> getCurves() {
        return this.curves;
    }

    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        List<SignatureGalleryCurve> list = this.curves;
        // The hash folds curves, text, content and image in that order, multiplying by 31 after
        // each step, with a null contributing 0.
        int curvesHash = (list != null ? list.hashCode() : 0) * 31;
        String text = this.text;
        int textHash = (curvesHash + (text != null ? text.hashCode() : 0)) * 31;
        TextContent textContent = this.content;
        int contentHash = (textHash + (textContent != null ? textContent.hashCode() : 0)) * 31;
        String image = this.image;
        return contentHash + (image != null ? image.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SignContent) {
                SignContent other = (SignContent) p1;
                if (Intrinsics.areEqual(curves, other.curves)
                        && Intrinsics.areEqual(text, other.text)
                        && Intrinsics.areEqual(content, other.content)
                        && Intrinsics.areEqual(image, other.image)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        // The labels printed are textContent and imageBase64, and the value shown is the raw image
        // field, with any data-URI prefix still in it.
        return "SignContent(curves=" + curves + ", text=" + text + ", textContent=" + content + ", imageBase64=" + image + ")";
    }
}
