/*
 * Reply to an upload: a Boolean result flag and UploadSignatureData with the new id and URL, both
 * filled by Gson. getData is the only accessor, so result cannot be read through this class.
 * Equality and hash use both fields and delegate to UploadSignatureData for the nested one.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadSignatureResponse {
    @SerializedName("data")
    private final UploadSignatureData data;
    @SerializedName("result")
    private final Boolean result;

    public UploadSignatureResponse() {
        // Mask 3 sets both bits, so result and data start null.
        this(null, null, 3, null);
    }

    public UploadSignatureResponse(Boolean result, UploadSignatureData data) {
        this.result = result;
        this.data = data;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public UploadSignatureResponse(Boolean result, UploadSignatureData data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : data);
    }

    public final UploadSignatureData getData() {
        return this.data;
    }

    public int hashCode() {
        Boolean bool = this.result;
        // Example: result true hashes to 1231*31 = 38161, to which the data hash is added (0 when
        // data is null).
        int resultHash = (bool != null ? bool.hashCode() : 0) * 31;
        UploadSignatureData uploadSignatureData = this.data;
        return resultHash + (uploadSignatureData != null ? uploadSignatureData.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof UploadSignatureResponse) {
                UploadSignatureResponse other = (UploadSignatureResponse) p1;
                // Two null results or two null data values count as equal here.
                if (Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "UploadSignatureResponse(result=" + result + ", data=" + data + ")";
    }
}
