/*
 * Runs only when the current editor is native during review navigation. For each editor result, it
 * saves if needed and loads the next document for the mapper's docId in preview mode, then
 * replaces that document with the editor's own result.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import app.navigation.NavigationResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DmResultMapper<T, R> implements Function<NavigationResult, ObservableSource<? extends NavigationResult.Success>> {
    final EditorResolveMapper resolveMapper;

    DmResultMapper(EditorResolveMapper resolveMapper) {
        this.resolveMapper = resolveMapper;
    }

    @Override
    public final ObservableSource<? extends NavigationResult.Success> apply(NavigationResult dmResult) {
        Intrinsics.checkNotNullParameter(dmResult, "dmResult");

        // The incoming result must be a Success: its native and saved flags decide whether the
        // current document is saved before the move request.
        return resolveMapper.owner.loadNextDocObservable2(resolveMapper.docId, Boolean.TRUE,
                (NavigationResult.Success) dmResult)
                .map(new DmCapturedResultMapper<>(dmResult));
    }
}
