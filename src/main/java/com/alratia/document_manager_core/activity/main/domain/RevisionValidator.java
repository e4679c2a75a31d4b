/*
 * Checks a revision before its id is used. A null revision, or a null, empty or whitespace-only
 * id, gives RevisionFailed. Only after that is a null or empty document list reported as
 * RevisionForbidden. A revision with neither an id nor documents therefore fails with
 * RevisionFailed.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.Observable;

import kotlin.text.StringsKt;

import java.util.Collection;

public final class RevisionValidator {
    public static final RevisionValidator INSTANCE = new RevisionValidator();

    private RevisionValidator() {}

    public final Observable<SlateRevision> validate(SlateRevision revision) {
        String id;
        if (revision != null) {
            id = revision.getId();
        } else {
            id = null;
        }
        if (revision == null || id == null || StringsKt.isBlank(id)) {
            return Observable.error(new RevisionFailed());
        }
        Collection<?> documents = revision.getDocuments();
        if (documents == null || documents.isEmpty()) {
            return Observable.error(new RevisionForbidden());
        }
        return Observable.just(revision);
    }
}
