/*
 * Zip function that joins a revision's document list with the separately fetched current document
 * into RevisionDocuments for a fixed revision id. The raw apply casts both arguments and delegates
 * to combine, which takes the current id from the document's summary.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import app.api.error.SlateSummary;

import java.util.List;

final class RevisionDocumentsZipper<T1, T2, R> implements BiFunction {
    final String revisionId;

    RevisionDocumentsZipper(String revisionId) {
        this.revisionId = revisionId;
    }

    public final RevisionDocuments combine(List revisionDocs, RevisionDocument currentDoc) {

        Intrinsics.checkNotNullParameter(revisionDocs, "revisionDocs");
        Intrinsics.checkNotNullParameter(currentDoc, "currentDoc");

        SlateSummary doc = currentDoc.getDoc();
        String currentDocId;
        if (doc != null) {
            currentDocId = doc.getId();
        } else {
            currentDocId = null;
        }

        // A null summary and a null id both become the empty string, since RevisionDocuments
        // rejects a null current id.
        if (currentDocId == null) currentDocId = "";
        return new RevisionDocuments(revisionId, revisionDocs, currentDocId);
    }

    @Override
    public Object apply(Object revisionDocs, Object currentDoc) {
        return combine((List) revisionDocs, (RevisionDocument) currentDoc);
    }
}
