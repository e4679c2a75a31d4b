package com.alratia.api_mailer.entities;

import d.a.di.DecryptLinkApi;
import app.api.error.ApiErrorHandler;
import app.api.error.BaseRepository;

import f.b.f_2;

import i.c0.d.k_2;

public final class EncryptedLinkService extends BaseRepository {

    private final DecryptLinkApi api;

    public EncryptedLinkService(final DecryptLinkApi api, final ApiErrorHandler errorHandler) {
        // Java requires the super call first, so errorHandler reaches the base class before the
        // checks below run.
        super(errorHandler);
        k_2.e(api, "api");
        k_2.e(errorHandler, "errorHandler");
        this.api = api;
    }

    public final f_2<Link> fetchLink(final String encryptedLink) {
        k_2.e(encryptedLink, "encryptedLink");
        // The decrypt call's result is passed through the inherited handleErrors before the caller
        // gets it.
        return handleErrors(api.decryptLink(encryptedLink));
    }
}
