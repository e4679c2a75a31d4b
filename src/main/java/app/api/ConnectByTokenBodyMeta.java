/*
 * Gson model for the meta object, serialized as a single token field; equality and hashing follow
 * the token string.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectByTokenBodyMeta {

    @SerializedName("token")
    private final String token;

    public ConnectByTokenBodyMeta(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true first; otherwise only another instance with an equal token
        // matches, and two null tokens count as equal.
        if (this != obj) {
            if (obj instanceof ConnectByTokenBodyMeta) {
                ConnectByTokenBodyMeta connectByTokenBodyMeta = (ConnectByTokenBodyMeta) obj;
                if (Intrinsics.areEqual(this.token, connectByTokenBodyMeta.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, so the hash stays consistent with equals.
        String str = this.token;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ConnectByTokenBodyMeta(token=" + this.token + ")";
    }
}
