package app.di.modules;

import app.accesstoken.AccessTokenLocal;

import f.b.u.h_2;

import i.c0.d.k_2;

/**
 * Stateless, so one shared instance serves every mapping; it yields only the token string.
 */
final class AccessTokenMapper implements h_2<AccessTokenLocal, String> {
    @Override
    public final String apply(AccessTokenLocal it) {
        k_2.e(it, "it");
        return it.getAccessToken();
    }

    AccessTokenMapper() {
    }

    public static final AccessTokenMapper instance = new AccessTokenMapper();
}
