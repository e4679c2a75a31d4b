/*
 * Maps a stored access-token record to its raw token string. One shared stateless instance is used
 * inside the auth interceptor's token lookup.
 */
package d.a.network;

import app.accesstoken.AccessTokenLocal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AccessTokenMapper<T, R> implements Function<AccessTokenLocal, String> {
    public static final AccessTokenMapper INSTANCE = new AccessTokenMapper();

    AccessTokenMapper() {
    }

    public final String apply(AccessTokenLocal it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAccessToken();
    }
}
