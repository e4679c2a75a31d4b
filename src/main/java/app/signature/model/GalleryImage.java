/*
 * Holds a PNG signature as base64 with its size and default flag, and turns it into the
 * UploadSignatureRequest that SignatureApi.uploadSignature sends. Equality and hash use all four
 * fields.
 */
package app.signature.model;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImage {
    private final String base64;
    private final int height;
    private final boolean isDefault;
    private final int width;

    public GalleryImage(boolean isDefault, int width, int height, String base64) {
        // A null base64 throws here, so the field is never null after construction.
        Intrinsics.checkNotNullParameter(base64, "base64");
        this.isDefault = isDefault;
        this.width = width;
        this.height = height;
        this.base64 = base64;
    }

    public final UploadSignatureRequest toUploadRequest() {
        // Prepends the PNG data-URI prefix that SignContent.getImageBase64 strips again on read.
        String str = "data:image/png;base64," + base64;
        // Mask 12 (4|8) nulls fontFamily and fontSize, keeping width and height; mask 7 (1|2|4)
        // nulls curves, text and content, keeping only the image string.
        return new UploadSignatureRequest(this.isDefault, new SignMeta(this.width, this.height, null, null, 12, null), new SignContent(null, null, null, str, 7, null));
    }

    public int hashCode() {
        boolean defaultFlag = isDefault;
        if (defaultFlag) {
            defaultFlag = true;
        }
        int defaultHash = defaultFlag ? 1 : 0;
        // Example: isDefault false, width 2, height 3 gives (0+2)*31 = 62, then (62+3)*31 = 2015,
        // plus the base64 string hash.
        int shifted = defaultHash * 31;
        int widthValue = width;
        int widthHash = (shifted + widthValue) * 31;
        int heightValue = height;
        int heightHash = (widthHash + heightValue) * 31;
        String base64Value = base64;
        int result = heightHash + (base64Value != null ? base64Value.hashCode() : 0);
        return result;
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof GalleryImage) {
                GalleryImage other = (GalleryImage) p1;
                if (isDefault == other.isDefault
                        && width == other.width
                        && height == other.height
                        && Intrinsics.areEqual(base64, other.base64)) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "GalleryImage(isDefault=" + isDefault + ", width=" + width + ", height=" + height + ", base64=" + base64 + ")";
    }
}
