/*
 * Maps a slate to its latest revision. createRevision uses it as the last step, after reloading
 * the slate, to pick out the revision to validate.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.functions.Function;

final class LatestRevisionMapper implements Function<Slate, SlateRevision> {
    public static final LatestRevisionMapper INSTANCE = new LatestRevisionMapper();

    @Override
    public final SlateRevision apply(Slate slate) {
        return slate.getLatestRevision();
    }
}
