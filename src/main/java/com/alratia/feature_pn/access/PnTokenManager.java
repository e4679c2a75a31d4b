package com.alratia.feature_pn.access;

import io.reactivex.Observable;

/**
 * All three return their Boolean result wrapped in an Observable.
 */
public interface PnTokenManager {

    Observable<Boolean> removePnToken();

    Observable<Boolean> updateTokenOnWeb();

    Observable<Boolean> saveToken(String token);
}
