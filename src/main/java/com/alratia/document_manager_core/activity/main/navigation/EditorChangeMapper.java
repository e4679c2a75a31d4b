/*
 * Final step of openDocumentWithStatus, run after the current editor has answered the
 * OpenDocumentFromReview event. A Success lets the navigator open the target in the editor type
 * resolved earlier, using the docId, index and preview flag held by the EditorResolveMapper. Any
 * other result is passed through unchanged, so the caller sees why navigation stopped.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import app.navigation.NavigationResult;

import app.review.docs.HtmlFormPreviewState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EditorChangeMapper<T, R> implements Function<NavigationResult, ObservableSource<? extends NavigationResult>> {
    final EditorResolveMapper resolveMapper;
    final HtmlFormPreviewState nextEditor;

    EditorChangeMapper(EditorResolveMapper resolveMapper, HtmlFormPreviewState nextEditor) {
        this.resolveMapper = resolveMapper;
        this.nextEditor = nextEditor;
    }

    @Override
    public final ObservableSource<? extends NavigationResult> apply(NavigationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Observable openEditor;
        if (result instanceof NavigationResult.Success) {
            DocumentNavigator navigator = resolveMapper.owner;
            String docId = resolveMapper.docId;
            HtmlFormPreviewState nextEditorType = nextEditor;
            Intrinsics.checkNotNullExpressionValue(nextEditorType, "nextEditor");
            int index = resolveMapper.index;
            boolean isPreview = resolveMapper.isPreview;
            // openEditorForDocument may first wait for the current document's processing, and it
            // stores index as currentIndex once the editor reports Success.
            openEditor = navigator.openEditorForDocument(docId, nextEditorType, index, isPreview);
        } else {
            openEditor = Observable.just(result);
            Intrinsics.checkNotNullExpressionValue(openEditor, "Observable.just(this)");
        }

        return openEditor;
    }
}
