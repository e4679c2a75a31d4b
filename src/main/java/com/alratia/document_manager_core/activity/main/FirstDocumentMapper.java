/*
 * Wraps a document list into RevisionDocuments for a fixed revision id, treating the first
 * document as the current one.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FirstDocumentMapper<T, R> implements Function<List<? extends SlateDocument>, RevisionDocuments> {
    final String revisionId;

    FirstDocumentMapper(String revisionId) {
        this.revisionId = revisionId;
    }

    @Override
    public final RevisionDocuments apply(List<? extends SlateDocument> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // first() throws on an empty list, and the check below throws on a null id; inside map,
        // either one becomes an error for the subscriber.
        String currentDocumentId = ((SlateDocument) CollectionsKt.first(it)).getDocId();
        Intrinsics.checkNotNull(currentDocumentId);
        return new RevisionDocuments(revisionId, it, currentDocumentId);
    }
}
