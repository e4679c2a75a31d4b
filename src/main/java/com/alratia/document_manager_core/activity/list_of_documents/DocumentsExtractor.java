/*
 * Pulls the document list out of a slate revision for the view-revision path. It returns an empty
 * list instead of null, so DocumentItemMapper can iterate without a null check.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class DocumentsExtractor<T, R> implements Function<SlateRevision, List<? extends Document>> {
    public static final DocumentsExtractor INSTANCE = new DocumentsExtractor();

    DocumentsExtractor() {
    }

    @Override
    public final List<Document> apply(SlateRevision slateRevision) {
        List<Document> documents = slateRevision.getDocuments();
        return documents == null ? CollectionsKt.emptyList() : documents;
    }
}
