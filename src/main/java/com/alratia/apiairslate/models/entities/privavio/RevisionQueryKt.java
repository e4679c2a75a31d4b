/*
 * Builds the query parameter map for a revisions request: an optional id filter plus an include of
 * author profiles and role.
 */
package com.alratia.apiairslate.models.entities.privavio;

import app.file.StringUtilsKt;
import app.api.support.FilterKeys;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RevisionQueryKt {
    public static final Map<String, String> composeRevisionQuery(final List<String> revisionsIds) {
        final Map<String, String> revisionQuery = new HashMap<>();
        // An empty list skips the id filter and leaves only the include entry. A null list throws
        // a NullPointerException at isEmpty.
        if (!revisionsIds.isEmpty()) {
            final FilterKeys com = FilterKeys.INSTANCE;
            revisionQuery.put(com.getId(), StringUtilsKt.toInclude(revisionsIds));
        }
        // Added in every case, so two ids give a two-entry map and no ids give one entry. These
        // strings equal Include.AUTHORS_PROFILE and Include.ROLES.
        revisionQuery.put("include", StringUtilsKt.toInclude(CollectionsKt.listOf("authors.profile", "role")));
        return revisionQuery;
    }
}
