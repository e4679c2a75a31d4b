/*
 * Returns true when a domain is absent from AllowedDomains and false when it is listed.
 */
package com.alratia.android.app;

import io.reactivex.functions.Function;

final class DomainNotAllowedFilter<T, R> implements Function<String, Boolean> {

    public static final DomainNotAllowedFilter INSTANCE = new DomainNotAllowedFilter<>();

    @Override
    public final Boolean apply(String userEmailDomain) {
        // Matching is exact, so a case variant counts as absent.
        return !AllowedDomains.getDomains().contains(userEmailDomain);
    }

    DomainNotAllowedFilter() {}
}
