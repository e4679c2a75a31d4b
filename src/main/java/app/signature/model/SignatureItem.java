/*
 * Holds one saved signature from the list endpoint: ids, subtype, content, meta, URL and default
 * flag, read by Gson from the key named on each field. Unlike the other model classes it is not
 * final and defines no equals, hashCode or toString, so two items compare by identity.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SignatureItem {
    @SerializedName("content")
    private final SignContent content;
    @SerializedName("id")
    private final String id;
    /**
     * isDefault and userId have no accessor in this class.
     */
    @SerializedName("isDefault")
    private final Boolean isDefault;
    @SerializedName("meta")
    private final SignMeta meta;
    @SerializedName("subType")
    private final String subType;
    @SerializedName("url")
    private final String url;
    @SerializedName("userId")
    private final String userId;

    public SignatureItem() {
        // Mask 127 sets all seven bits, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public SignatureItem(String id, String userId, String subType, SignContent content, SignMeta meta, String url, Boolean isDefault) {
        this.id = id;
        this.userId = userId;
        this.subType = subType;
        this.content = content;
        this.meta = meta;
        this.url = url;
        this.isDefault = isDefault;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public SignatureItem(String id, String userId, String subType, SignContent content, SignMeta meta, String url, Boolean isDefault, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 64 follow the parameter order: id, userId, subType, content, meta, url,
        // isDefault.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : subType,
                (mask & 8) != 0 ? null : content, (mask & 16) != 0 ? null : meta, (mask & 32) != 0 ? null : url,
                (mask & 64) != 0 ? null : isDefault);
    }

    public final SignContent getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final SignMeta getMeta() {
        return this.meta;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getUrl() {
        return this.url;
    }
}
