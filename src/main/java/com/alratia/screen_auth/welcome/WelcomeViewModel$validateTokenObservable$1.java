/*
 * Callable that reports whether the social login input is invalid. It returns true when the token
 * or the provider is null, and false only when both are present. For example, a token with a null
 * provider gives true.
 */
package com.alratia.screen_auth.welcome;

import java.util.concurrent.Callable;

final class WelcomeViewModel$validateTokenObservable$1<V> implements Callable<Boolean> {
    final String token;
    final String provider;

    WelcomeViewModel$validateTokenObservable$1(String token, String provider) {
        this.token = token;
        this.provider = provider;
    }

    @Override
    public final Boolean call() {
        return token == null || provider == null;
    }
}
