/*
 * Adapts RevisionValidator.validate for flatMap, so a revision stream either continues with the
 * same revision or ends with RevisionFailed or RevisionForbidden. The shared instance holds no
 * state.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

final class RevisionValidatingMapper implements Function<SlateRevision, ObservableSource<? extends SlateRevision>> {
    public static final RevisionValidatingMapper INSTANCE = new RevisionValidatingMapper();

    @Override
    public final ObservableSource<? extends SlateRevision> apply(SlateRevision revision) {
        return RevisionValidator.INSTANCE.validate(revision);
    }
}
