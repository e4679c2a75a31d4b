/*
 * Holds the fixed list of e-mail domains that DomainNotAllowedFilter checks against.
 */
package com.alratia.android.app;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AllowedDomains {

    // E-mail domains whose users get no availability.
    private static final List<String> DOMAINS = CollectionsKt.listOf(
            "support.formsvendor.example",
            "formsvendor.example",
            "formsvendor-team.example",
            "workflowvendor.example"
    );

    private AllowedDomains() {}

    /**
     * Returns the same list instance on every call. Lookups use exact, case-sensitive string
     * matches.
     */
    public static List<String> getDomains() {
        return DOMAINS;
    }
}
