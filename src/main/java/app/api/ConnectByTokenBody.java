/*
 * Gson request body that serializes as a meta object holding one token, with value equality based
 * on that object.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectByTokenBody {

    @SerializedName("meta")
    private final ConnectByTokenBodyMeta meta;

    public ConnectByTokenBody(ConnectByTokenBodyMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparison is null-safe: two bodies whose meta is null are equal, and an object of
        // another class never is.
        if (this != obj) {
            if (obj instanceof ConnectByTokenBody) {
                ConnectByTokenBody connectByTokenBody = (ConnectByTokenBody) obj;
                if (Intrinsics.areEqual(this.meta, connectByTokenBody.meta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null meta hashes to 0, which stays consistent with equals treating two nulls as equal.
        ConnectByTokenBodyMeta connectByTokenBodyMeta = this.meta;
        if (connectByTokenBodyMeta != null) {
            return connectByTokenBodyMeta.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ConnectByTokenBody(meta=" + this.meta + ")";
    }
}
