/*
 * Turns a user into the domain part of their e-mail for the availability check.
 */
package com.alratia.android.app;

import app.model.local.UserLocal;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

final class EmailDomainExtractor<T, R> implements Function<UserLocal, String> {

    public static final EmailDomainExtractor INSTANCE = new EmailDomainExtractor<>();

    // Domain part of the user's e-mail address, taken after "@".
    @Override
    public final String apply(UserLocal user) {
        // Without an "@" the whole address comes back. With several, the split is at the first
        // one, so "a@b@c" gives "b@c".
        return StringsKt.substringAfter(user.getEmail(), "@", user.getEmail());
    }

    EmailDomainExtractor() {}
}
