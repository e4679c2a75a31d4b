/*
 * Immutable value for one access_token row: an id plus a token string and a scope string, with
 * value equality over all three. The primary constructor rejects a null token or scope. The mask
 * constructor lets callers fall back to id 1.
 */
package app.accesstoken;

import app.lookup.Defaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenLocal extends Defaults {
    public static final Companion Companion = new Companion(null);
    private final String accessToken;
    private final long id;
    private final String scope;

    public AccessTokenLocal(long id, String accessToken, String scope) {
        super();
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.id = id;
        this.accessToken = accessToken;
        this.scope = scope;
    }

    // Bit 1 of the mask replaces the id with its default value.
    public AccessTokenLocal(long id, String accessToken, String scope, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with id 0 yields id 1, which is how the repository saves; mask 0 keeps
        // the id as passed.
        this((mask & 1) != 0 ? 1 : id, accessToken, scope);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessTokenLocal) {
                AccessTokenLocal accessTokenLocal = (AccessTokenLocal) obj;
                // Equal only when id, token and scope all match; comparing an instance with itself
                // returns true at once.
                return this.id == accessTokenLocal.id && Intrinsics.areEqual(this.accessToken, accessTokenLocal.accessToken) && Intrinsics.areEqual(this.scope, accessTokenLocal.scope);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines as ((idHash*31 + tokenHash)*31 + scopeHash), with a null string counting as 0.
        int idHash = Long.valueOf(this.id).hashCode() * 31;
        String accessToken = this.accessToken;
        int scopeHash = 0;
        int withToken = (idHash + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
        String scope = this.scope;
        if (scope != null) {
            scopeHash = scope.hashCode();
        }
        return withToken + scopeHash;
    }

    @Override
    public String toString() {
        return "AccessTokenLocal(id=" + this.id + ", accessToken=" + this.accessToken + ", scope=" + this.scope + ")";
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getId() {
        return this.id;
    }

    public final String getScope() {
        return this.scope;
    }

    /**
     * Has no members; it only gives the class one shared static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
