/*
 * Turns an encrypted link string into a Link by calling DecryptLinkApi and passing the result
 * through the inherited error handling. The result is offered as an RxJava Single or as an
 * Observable. decryptLink builds on fetchLink, so both share the same null check and error
 * handling.
 */
package com.alratia.api_mailer.entities;

import d.a.di.DecryptLinkApi;
import app.api.error.ApiErrorHandler;
import app.api.error.BaseRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedLinkService extends BaseRepository {

    private final DecryptLinkApi api;

    public EncryptedLinkService(final DecryptLinkApi api, final ApiErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.api = api;
    }

    public final Single<Link> fetchLink(final String encryptedLink) {
        Intrinsics.checkNotNullParameter(encryptedLink, "encryptedLink");
        // singleOrError makes the Single fail if the handled stream completes without an item or
        // emits more than one.
        return handleErrors(api.decryptLink(encryptedLink)).singleOrError();
    }

    public final Observable<Link> decryptLink(final String encryptedLink) {
        return fetchLink(encryptedLink).toObservable();
    }
}
