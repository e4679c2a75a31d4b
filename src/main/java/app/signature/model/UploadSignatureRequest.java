/*
 * Body that SignatureApi.uploadSignature sends: the default flag, meta and content, each
 * serialized by Gson under its named key. GalleryImage.toUploadRequest builds it. No accessors or
 * equals are defined in this class.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadSignatureRequest {
    @SerializedName("content")
    private final SignContent content;
    @SerializedName("isDefault")
    private final Boolean isDefault;
    @SerializedName("meta")
    private final SignMeta meta;

    public UploadSignatureRequest() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7, null);
    }

    public UploadSignatureRequest(Boolean isDefault, SignMeta meta, SignContent content) {
        this.isDefault = isDefault;
        this.meta = meta;
        this.content = content;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public UploadSignatureRequest(Boolean isDefault, SignMeta meta, SignContent content, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to isDefault, meta and content.
        this((mask & 1) != 0 ? null : isDefault, (mask & 2) != 0 ? null : meta, (mask & 4) != 0 ? null : content);
    }
}
