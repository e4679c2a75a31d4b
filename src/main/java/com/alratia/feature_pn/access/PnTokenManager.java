package com.alratia.feature_pn.access;

import f.b.f;

/**
 * All three checks return their Boolean result wrapped in f.
 */
public interface PnTokenManager {

    f<Boolean> isAuthorized();

    f<Boolean> isTokenRefreshed();

    f<Boolean> checkToken(String token);
}
