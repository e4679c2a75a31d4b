package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.SlateDocumentKt;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.document_manager_core.activity.main.domain.EditorResolver;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Overlays one document's revision state onto a status result. The input's first field is always
 * kept (mask 1).
 */
final class RevisionStatusMapper<T, R> implements Function<List<? extends RevisionDocument>, ValidationStatusResult> {
  final SlateDocument val$document;
  
  final ValidationStatusResult val$statusResult;
  
  RevisionStatusMapper(SlateDocument paramSlateDocument, ValidationStatusResult paramValidationStatusResult) {
    val$document = paramSlateDocument;
    val$statusResult = paramValidationStatusResult;
  }
  
  public final ValidationStatusResult apply(List<? extends RevisionDocument> revisionDocs) {
    Document document;
    ValidationStatusResult validationStatusResult2;
    Intrinsics.checkNotNullParameter(revisionDocs, "revisionDocs");
    // Finds the first revision entry whose docId equals the document's; null when none matches.
    Iterator<? extends RevisionDocument> iterator2 = revisionDocs.iterator();
    RevisionDocument revisionDocument;
    while (true) {
      boolean bool = iterator2.hasNext();
      document = null;
      if (bool) {
        RevisionDocument candidate = iterator2.next();
        if (Intrinsics.areEqual(candidate.getDocId(), this.val$document.getDocId())) {
          revisionDocument = candidate;
          break;
        } 
        continue;
      } 
      revisionDocument = null;
      break;
    } 
    // An untouched document sets the third flag and clears the second.
    if (SlateDocumentKt.isUntouched(revisionDocument)) {
      return ValidationStatusResult.copy$default(this.val$statusResult, false, false, true, 1, null);
    }
    if (revisionDocument != null) {
      document = revisionDocument.getDoc();
    }
    if (document != null) {
      EditorResolver.Companion companion = EditorResolver.Companion;
      boolean bool = false;
      // The second flag is true only when isHtmlCheckType accepts the editor type and the document
      // is not finalized. A missing doc clears both flags.
      if (companion.isHtmlCheckType(document.getEditorType()) && document.isNotFinalized()) {
        bool = true;
      }
      ValidationStatusResult validationStatusResult1 = this.val$statusResult;
      validationStatusResult2 = ValidationStatusResult.copy$default(validationStatusResult1, false, bool, false, 1, null);
    } else {
      validationStatusResult2 = ValidationStatusResult.copy$default(this.val$statusResult, false, false, false, 1, null);
    } 
    return validationStatusResult2;
  }
}
