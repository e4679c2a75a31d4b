/*
 * Decides whether a feature is available by taking the current user once, reducing their e-mail to
 * its domain, checking that domain against AllowedDomains, and requiring a release build as well.
 */
package com.alratia.android.app;

import app.analytics.AvailabilityHandler;
import app.buildinfo.AppBuildConfig;
import app.settings.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AllowedDomainUseCase implements AvailabilityHandler {

    private final UserRepository userRepository;
    private final AppBuildConfig appBuildConfig;

    public AllowedDomainUseCase(UserRepository userRepository,
                                AppBuildConfig appBuildConfig) {
        this.userRepository = userRepository;
        this.appBuildConfig = appBuildConfig;
    }

    // Available only in release builds and for users outside the listed e-mail domains.
    @Override
    public Single<Boolean> getAvailability() {
        // firstOrError reads only the first user emitted, so later user changes are not seen. The
        // value mapped on the following lines is true when the domain is absent from the list. Any
        // error, including a user stream that completes empty, returns the release flag alone.
        return UserRepository.DefaultImpls.getUser$default(userRepository, false, 1, null)
                .firstOrError()
                .map(EmailDomainExtractor.INSTANCE)
                .map(DomainNotAllowedFilter.INSTANCE)
                .map((Function<Boolean, Boolean>) isDomainAllowed -> isDomainAllowed && appBuildConfig.isRelease())
                .onErrorReturnItem(appBuildConfig.isRelease());
    }
}
