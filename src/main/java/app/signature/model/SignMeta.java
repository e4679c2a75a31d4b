/*
 * Carries a signature's layout: width, height and an optional font family and size, all nullable
 * and keyed for Gson. GalleryImage sets only width and height. Equality and hash compare all four
 * fields, and two nulls count as equal.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignMeta {
    @SerializedName("fontFamily")
    private final String fontFamily;
    @SerializedName("fontSize")
    private final Integer fontSize;
    @SerializedName("height")
    private final Integer height;
    @SerializedName("width")
    private final Integer width;

    public SignMeta() {
        // Mask 15 nulls all four fields.
        this(null, null, null, null, 15, null);
    }

    /**
     * The fields are boxed Integers, so the int values from GalleryImage are autoboxed here and
     * absent JSON values can stay null.
     */
    public SignMeta(Integer width, Integer height, String fontFamily, Integer fontSize) {
        this.width = width;
        this.height = height;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public SignMeta(Integer width, Integer height, String fontFamily, Integer fontSize, int mask, DefaultConstructorMarker marker) {
        // Bit order follows the parameters: 1 width, 2 height, 4 fontFamily, 8 fontSize; mask 12
        // keeps width and height.
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : fontFamily,
                (mask & 8) != 0 ? null : fontSize);
    }

    /**
     * Only fontFamily and height have accessors; width and fontSize are reachable only through
     * serialization, equals, hashCode and toString.
     */
    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public int hashCode() {
        Integer width = this.width;
        // Example: width 100, height 50, no font gives 100*31 = 3100, then (3100+50)*31 = 97650,
        // then 97650*31 = 3027150, plus 0 for fontSize.
        int widthHash = (width != null ? width.hashCode() : 0) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height != null ? height.hashCode() : 0)) * 31;
        String fontFamily = this.fontFamily;
        int fontFamilyHash = (heightHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        Integer fontSize = this.fontSize;
        return fontFamilyHash + (fontSize != null ? fontSize.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SignMeta) {
                SignMeta other = (SignMeta) p1;
                if (Intrinsics.areEqual(width, other.width)
                        && Intrinsics.areEqual(height, other.height)
                        && Intrinsics.areEqual(fontFamily, other.fontFamily)
                        && Intrinsics.areEqual(fontSize, other.fontSize)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "SignMeta(width=" + width + ", height=" + height + ", fontFamily=" + fontFamily + ", fontSize=" + fontSize + ")";
    }
}
