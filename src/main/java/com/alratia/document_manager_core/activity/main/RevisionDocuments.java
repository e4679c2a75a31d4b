/*
 * Value object pairing a revision id, that revision's documents and the id of the document treated
 * as current. FirstDocumentMapper and RevisionDocumentsZipper build it, and loadUserSlateDocuments
 * emits it. All three values are null-checked on construction, and all three take part in equals
 * and hashCode.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RevisionDocuments {
  private final String revisionId;
  private final List<SlateDocument> documents;
  /**
   * Non-null but may be empty: RevisionDocumentsZipper passes the empty string when it has no
   * current id, and nothing checks that the id belongs to one of the documents.
   */
  private final String currentDocumentId;

  public RevisionDocuments(String revisionId, List<? extends SlateDocument> documents, String currentDocumentId) {
    Intrinsics.checkNotNullParameter(revisionId, "revisionId");
    Intrinsics.checkNotNullParameter(documents, "documents");
    Intrinsics.checkNotNullParameter(currentDocumentId, "currentDocumentId");
    this.revisionId = revisionId;
    this.documents = (List<SlateDocument>) documents;
    this.currentDocumentId = currentDocumentId;
  }

  public final String getCurrentDocumentId() {
    return this.currentDocumentId;
  }

  public final List<SlateDocument> getDocuments() {
    return this.documents;
  }

  public final String getRevisionId() {
    return this.revisionId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RevisionDocuments) {
        RevisionDocuments documents = (RevisionDocuments)other;
        if (Intrinsics.areEqual(this.revisionId, documents.revisionId) && Intrinsics.areEqual(this.documents, documents.documents) && Intrinsics.areEqual(this.currentDocumentId, documents.currentDocumentId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String revisionId = this.revisionId;
    // Standard 31-multiplier combination, 961*a + 31*b + c for the three hashes; for example,
    // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
    int revisionHash = (revisionId != null ? revisionId.hashCode() : 0) * 31;
    List documents = this.documents;
    int documentsHash = (revisionHash + (documents != null ? documents.hashCode() : 0)) * 31;
    String currentDocumentId = this.currentDocumentId;
    return documentsHash + (currentDocumentId != null ? currentDocumentId.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RevisionDocuments(revisionId=" + this.revisionId + ", documents=" + this.documents + ", currentDocumentId=" + this.currentDocumentId + ")";
  }
}
