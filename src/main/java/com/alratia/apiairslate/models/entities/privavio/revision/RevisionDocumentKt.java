/*
 * Groups string constants for revision document validation states and statuses with two static
 * helpers that read the linked Document of a possibly null RevisionDocument.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import com.alratia.apiairslate.models.entities.flows.Document;

public final class RevisionDocumentKt {
    public static final String REVISION_VALIDATION_STATUS_IN_PROGRESS = "in_progress";
    public static final String REVISION_VALIDATION_STATUS_FAILED = "failed";
    public static final String REVISION_VALIDATION_STATUS_SUCCESS = "success";
    public static final String REVISION_VALIDATION_STATUS_UNSTARTED = "unstarted";

    /**
     * Compared by value only; the status field in RevisionDocument is a plain String and nothing
     * ties it to this set.
     */
    public static final String REVISION_DOC_STATUS_OPEN = "open";
    public static final String REVISION_DOC_STATUS_DONE = "done";
    public static final String REVISION_DOC_STATUS_DIRTY = "dirty";
    public static final String REVISION_DOC_STATUS_UNTOUCHED = "untouched";

    public static final String getName(RevisionDocument document) {
        Document doc = document != null ? document.getDoc() : null;
        String name = doc != null ? doc.getName() : null;
        return name != null ? name : "";
    }

    /**
     * Returns an empty string, never null, when the document, its link or its id is missing,
     * whereas RevisionDocument.getDocId returns null in those cases.
     */
    public static final String getSlateDocId(RevisionDocument document) {
        Document doc = document != null ? document.getDoc() : null;
        String id = doc != null ? doc.getId() : null;
        return id != null ? id : "";
    }
}
