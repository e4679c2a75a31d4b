/*
 * Receives the editor type resolved for the target document in openDocumentWithStatus. It asks the
 * current editor to leave through an OpenDocumentFromReview event and, when that editor is native,
 * also loads the next document through the server. It then hands the outcome to EditorChangeMapper
 * to open the target. Its fields are the navigator and the target's id, direction, validation
 * flags, preview flag and list index, all fixed at construction.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import com.alratia.document_manager_core.activity.main.ValidationStatusResult;

import app.review.docs.HtmlFormPreviewState;
import app.navigation.Direction;
import app.navigation.NavigationEvent;
import app.navigation.NavigationResult;
import app.navigation.NavigationScreen;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EditorResolveMapper<T, R> implements Function<HtmlFormPreviewState, ObservableSource<? extends NavigationResult>> {
    final DocumentNavigator owner;
    final String docId;
    final Direction direction;
    final ValidationStatusResult statusResult;
    final boolean isPreview;
    final int index;

    EditorResolveMapper(DocumentNavigator owner, String docId, Direction direction,
            ValidationStatusResult statusResult, boolean isPreview, int index) {
        this.owner = owner;
        this.docId = docId;
        this.direction = direction;
        this.statusResult = statusResult;
        this.isPreview = isPreview;
        this.index = index;
    }


    @Override
    public final ObservableSource<? extends NavigationResult> apply(HtmlFormPreviewState nextEditor) {
        Intrinsics.checkNotNullParameter(nextEditor, "nextEditor");

        NavigationEvent.OpenDocumentFromReview event =
                new NavigationEvent.OpenDocumentFromReview(docId, direction,
                        statusResult.isDocIsNotFinalizedContract(), isPreview, nextEditor.isActive(),
                        statusResult.isForceSaveDoc());

        NavigationScreen editor = owner.getEditor();
        Observable<NavigationResult> result = editor != null ? editor.navigate(event).toObservable() : null;

        // No editor yet: the result is a Failure carrying AbortSignal, which EditorChangeMapper
        // passes through, so nothing opens.
        if (result == null) {
            result = owner.emitEmptyState();
        }

        // Checked when apply runs, against whichever editor is current at that moment.
        if (owner.isEditorReady()) {
            result = result.flatMap(new DmResultMapper<>(this));
        }

        return result != null ? result.flatMap(new EditorChangeMapper<>(this, nextEditor)) : null;
    }
}
