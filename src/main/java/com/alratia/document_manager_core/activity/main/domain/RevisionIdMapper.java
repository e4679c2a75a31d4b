/*
 * Reduces a validated revision to its id; it is the last step of each revision chain in
 * SlateRevisionLoader.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.functions.Function;

final class RevisionIdMapper implements Function<SlateRevision, String> {
    public static final RevisionIdMapper INSTANCE = new RevisionIdMapper();

    @Override
    public final String apply(SlateRevision revision) {
        return revision.getId();
    }
}
