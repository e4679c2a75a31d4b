/*
 * Carries a current document id, a next document id and a draft flag as a next_document resource,
 * mapped through Jackson keys. The empty constructor leaves every field null, while the
 * three-argument one sets all three fields directly. The masked constructor resolves its defaults
 * and then delegates to the three-argument one.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Type("next_document")
public final class NextDocument extends SlateSummary {
    @JsonProperty("current_document_uid")
    private String currentDocumentUid;

    @JsonProperty("save_as_draft")
    private Boolean saveAsDraft;
    @JsonProperty("next_document_uid")
    private String nextDocumentUid;

    public NextDocument() {
    }

    public NextDocument(String currentDocId, Boolean saveAsDraft, String nextDocId) {
        this.currentDocumentUid = currentDocId;
        this.saveAsDraft = saveAsDraft;
        this.nextDocumentUid = nextDocId;
    }

    // Default-argument variant: bits in mask select which trailing arguments fall back to null
    public NextDocument(String currentDocId, Boolean saveAsDraft, String nextDocId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 2 and 4 are tested, so currentDocId always passes through and the marker
        // argument is ignored; for example mask 6 yields (currentDocId, null, null), and mask 2
        // keeps nextDocId but drops saveAsDraft.
        this(currentDocId, (mask & 2) != 0 ? null : saveAsDraft, (mask & 4) != 0 ? null : nextDocId);
    }

    public final String getCurrentDocumentUid() {
        return this.currentDocumentUid;
    }

    public final String getNextDocumentUid() {
        return this.nextDocumentUid;
    }

    public final Boolean getSaveAsDraft() {
        return this.saveAsDraft;
    }
}
