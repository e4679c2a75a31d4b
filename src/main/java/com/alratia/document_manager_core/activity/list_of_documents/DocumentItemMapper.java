/*
 * Turns the documents of a slate revision into list rows for the path that has no per-document
 * revision status. Each Document becomes a ReviewDocumentItem with its action taken from
 * DocumentAction. A null id or name becomes an empty string, and missing field or page counts
 * become zero. Every row is marked untouched, and the row whose id equals the given current
 * document id is flagged as current.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.DocumentMeta;

import app.rx.extensions.NumberExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class DocumentItemMapper<T, R> implements Function<List<Document>, List<? extends ReviewDocumentItem>> {
    final String $currentDocId;

    DocumentItemMapper(String currentDocId) {
        this.$currentDocId = currentDocId;
    }

    @Override
    public final List<ReviewDocumentItem> apply(List<Document> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Document document : list) {
            DocumentAction action = DocumentAction.Companion.of(document.getType(), document.getTemplate());
            String id = document.getId();
            // The empty string serves both as the fallback for a null id and as the default name.
            String docName = "";
            if (id == null) {
                id = docName;
            }
            String name = document.getName();
            if (name != null) {
                docName = name;
            }
            DocumentMeta meta = document.getMeta();
            int fillableFieldsCount = NumberExtensionsKt.intOrZero(meta != null ? meta.getFillableFieldsCount() : null);
            // Every row gets UntouchedStatus because this path has no revision status to read.
            DocumentStatus.UntouchedStatus untouchedStatus = DocumentStatus.UntouchedStatus.INSTANCE;
            // Compares against the raw id, so a document with a null id counts as current only
            // when the current id is also null.
            boolean isCurrent = Intrinsics.areEqual(this.$currentDocId, document.getId());
            DocumentMeta meta2 = document.getMeta();
            int numPages = NumberExtensionsKt.intOrZero(meta2 != null ? meta2.getNumPages() : null);
            // The last flag is true for every action except FormAction.
            arrayList.add(new ReviewDocumentItem(id, docName, action, untouchedStatus, fillableFieldsCount, numPages, isCurrent, !Intrinsics.areEqual(action, DocumentAction.FormAction.INSTANCE)));
        }
        return arrayList;
    }
}
