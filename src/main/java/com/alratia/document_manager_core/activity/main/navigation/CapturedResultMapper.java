/*
 * RxJava mapper used by setEditorReadOnly. It null-checks the SlateDocument it receives, drops it,
 * and re-emits the NavigationResult captured at construction, cast to Success, so that result must
 * be a Success.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import app.navigation.NavigationResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CapturedResultMapper<T, R> implements Function<SlateDocument, NavigationResult.Success> {
    final NavigationResult result;

    CapturedResultMapper(NavigationResult result) {
        this.result = result;
    }

    @Override
    public final NavigationResult.Success apply(SlateDocument it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (NavigationResult.Success) result;
    }
}
