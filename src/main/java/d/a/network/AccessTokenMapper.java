package d.a.network;

import app.accesstoken.AccessTokenLocal;

import f.b.u.h_2;

import i.c0.d.k_2;

/**
 * Reduces a stored AccessTokenLocal to the raw token string that goes after "Bearer ".
 */
final class AccessTokenMapper<T, R> implements h_2<AccessTokenLocal, String> {
    public static final AccessTokenMapper INSTANCE = new AccessTokenMapper();

    AccessTokenMapper() {
    }

    public final String apply(AccessTokenLocal it) {
        k_2.e(it, "it");
        return it.getAccessToken();
    }
}
