/*
 * Extracts the document list from a SlateRevision, replacing a null list with an empty one. The
 * revision's own list is returned under an unchecked cast to SlateDocument, without copying.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class RevisionToDocuments<T, R> implements Function<SlateRevision, List<? extends SlateDocument>> {
    public static final RevisionToDocuments INSTANCE;

    @Override
    public final List<SlateDocument> apply(SlateRevision it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Document> documents = it.getDocuments();
        // An empty result still reaches FirstDocumentMapper in fetchRevisionDocuments, where it
        // fails the chain.
        return documents != null ? (List<SlateDocument>) (List) documents : CollectionsKt.emptyList();
    }
    static {
        RevisionToDocuments instance = new RevisionToDocuments();
        INSTANCE = instance;
    }
}
