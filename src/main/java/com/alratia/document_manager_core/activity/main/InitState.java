/*
 * Immutable holder of a document list whose equality, hash and text form depend only on that list.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InitState {
  private final List<SlateDocument> documents;

  public InitState(List<? extends SlateDocument> documents) {
    Intrinsics.checkNotNullParameter(documents, "documents");
    // Keeps the caller's list reference without copying, so changes the caller makes to it later
    // are visible through getDocuments.
    this.documents = (List<SlateDocument>) documents;
  }

  public final List<SlateDocument> getDocuments() {
    return this.documents;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InitState) {
        InitState state = (InitState)other;
        if (Intrinsics.areEqual(this.documents, state.documents)) {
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
    // The null branch cannot be taken after the constructor's check; an empty list hashes to 1.
    return this.documents != null ? this.documents.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "InitState(documents=" + this.documents + ")";
  }
}
