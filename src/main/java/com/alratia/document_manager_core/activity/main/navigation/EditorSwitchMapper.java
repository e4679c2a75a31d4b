/*
 * Last stage of openEditor: given the freshly created editor screen, it produces the result that
 * the open reports.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import app.navigation.NavigationEvent;
import app.navigation.NavigationResult;
import app.navigation.NavigationScreen;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EditorSwitchMapper<T, R> implements Function<NavigationScreen, ObservableSource<? extends NavigationResult>> {
    final String docId;
    final boolean isPreview;

    EditorSwitchMapper(String docId, boolean isPreview) {
        this.docId = docId;
        this.isPreview = isPreview;
    }

    @Override
    public final ObservableSource<? extends NavigationResult> apply(NavigationScreen editor) {
        NavigationEvent.FirstOpen event;
        ObservableSource result;
        Intrinsics.checkNotNullParameter(editor, "editor");
        // Built for every editor but sent only to non-native ones.
        event = new NavigationEvent.FirstOpen(this.docId, this.isPreview, editor.isEditorNative());
        // Native editors skip the FirstOpen exchange and report Success at once, with true as
        // their native flag; other editors receive FirstOpen, and their reply becomes the result.
        if (editor.isEditorNative()) {
            result =  RxExtensionsKt.fromValue(new NavigationResult.Success(editor.isEditorNative(), false, 2, null));
        } else {
            result = editor.navigate(event).toObservable();
        }
        return result;
    }
}
