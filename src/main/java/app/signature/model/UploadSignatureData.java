/*
 * Holds the id and URL returned for an uploaded signature, found in UploadSignatureResponse's data
 * field. Only id has an accessor, but both fields count in equality, hash and toString.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadSignatureData {
    @SerializedName("id")
    private final String id;
    @SerializedName("url")
    private final String url;

    public UploadSignatureData() {
        // Mask 3 sets both bits, so id and url start null.
        this(null, null, 3, null);
    }

    public UploadSignatureData(String id, String url) {
        this.id = id;
        this.url = url;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public UploadSignatureData(String id, String url, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to id and bit 2 to url.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : url);
    }

    public final String getId() {
        return this.id;
    }

    public int hashCode() {
        String id = this.id;
        // Example: id "a" (hash 97) with a null url gives 97*31 + 0 = 3007.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String url = this.url;
        return idHash + (url != null ? url.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof UploadSignatureData) {
                UploadSignatureData other = (UploadSignatureData) p1;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.url, other.url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "UploadSignatureData(id=" + id + ", url=" + url + ")";
    }
}
