/*
 * Wraps the reply from SignatureApi.listSignatures: a result string and the data list of
 * SignatureItem, filled by Gson. getData is the only accessor, and it returns null when the data
 * key is absent. Equality and hash use both fields.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignatureListResponse {
    @SerializedName("data")
    private final List<SignatureItem> data;
    @SerializedName("result")
    private final String result;

    public SignatureListResponse() {
        // Mask 3 sets both bits, so result and data start null.
        this(null, null, 3, null);
    }

    public SignatureListResponse(String result, List<? extends SignatureItem> data) {
        this.result = result;
        // The list reference is kept as passed, without a copy, so later changes by the caller
        // show through getData.
        this.data = (List<SignatureItem>) data;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public SignatureListResponse(String result, List data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : data);
    }

    public final List<SignatureItem> getData() {
        return this.data;
    }

    public int hashCode() {
        String result = this.result;
        // Example: result null and data null hash to 0*31 + 0 = 0.
        int resultHash = (result != null ? result.hashCode() : 0) * 31;
        List<SignatureItem> list = this.data;
        return resultHash + (list != null ? list.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SignatureListResponse) {
                SignatureListResponse other = (SignatureListResponse) p1;
                if (Intrinsics.areEqual(result, other.result)
                        && Intrinsics.areEqual(data, other.data)) {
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
        // The printed labels are GalleryResponse and signs, not the class and field names.
        return "GalleryResponse(result=" + result + ", signs=" + data + ")";
    }
}
