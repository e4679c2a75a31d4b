/*
 * Keeps the device's push-notification token in AppSettings, through setUsername, and sends it to
 * the server. saveToken stores the token and then runs updateTokenOnWeb. For each login state,
 * updateTokenOnWeb calls the API only when a token is stored, the user is logged on and a
 * workspace subdomain is set; otherwise it emits true without sending a request. removePnToken
 * unregisters the device by its id.
 */
package com.alratia.android.app;

import app.api.AlratiaApi;
import app.config.AppSettings;
import app.config.DeviceIdProvider;
import app.login2.LoggedOnState;
import app.login2.LoginService;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.feature_pn.access.PnTokenManager;

import io.reactivex.Observable;

import kotlin.Unit;

public final class PnTokenManagerImpl implements PnTokenManager {

    private final AlratiaApi apiHelper;
    private final WorkspaceDomainHolder workspaceDomainHolder;
    private final LoginService loginManager;
    private final AppSettings applicationConfig;
    private final DeviceIdProvider deviceIdProvider;

    public PnTokenManagerImpl(AlratiaApi apiHelper,
                              WorkspaceDomainHolder workspaceDomainHolder,
                              LoginService loginManager,
                              AppSettings applicationConfig,
                              DeviceIdProvider deviceIdProvider) {
        this.apiHelper = apiHelper;
        this.workspaceDomainHolder = workspaceDomainHolder;
        this.loginManager = loginManager;
        this.applicationConfig = applicationConfig;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public Observable<Boolean> removePnToken() {
        return apiHelper.unregisterDevice(deviceIdProvider.getDeviceId());
    }

    @Override
    public Observable<Boolean> updateTokenOnWeb() {
        // flatMap runs once per emitted login state, so each qualifying state change can start
        // another upload.
        return loginManager.getState()
                .flatMap(state -> {
                    if (hasTokenAndLogin(state)) {
                        return updatePnTokenOnWeb();
                    } else {
                        // Here true means nothing needed sending, not that the server accepted
                        // anything.
                        return Observable.just(Boolean.TRUE);
                    }
                });
    }

    @Override
    public Observable<Boolean> saveToken(String token) {
        // fromCallable defers the write until subscription, so calling saveToken without
        // subscribing stores nothing.
        return Observable.fromCallable(() -> {
                    applicationConfig.setUsername(token);
                    return Unit.INSTANCE;
                })
                .doOnNext(LocalTokenStoredLogger.INSTANCE)
                .flatMap(it -> updateTokenOnWeb());
    }

    private boolean hasTokenAndLogin(LoggedOnState state) {
        // All three conditions must hold. For example, a stored token with an empty subdomain
        // returns false.
        return applicationConfig.getUsername().length() > 0 &&
                state instanceof LoggedOnState.LoggedOn &&
                workspaceDomainHolder.getSubdomain().length() > 0;
    }

    private Observable<Boolean> updatePnTokenOnWeb() {
        // Reads the stored token and device id when a qualifying state arrives, and logs each
        // result the API emits.
        return apiHelper.updatePNToken(applicationConfig.getUsername(), deviceIdProvider.getDeviceId())
                .doOnNext(PnTokenStoredLogger.INSTANCE);
    }
}
