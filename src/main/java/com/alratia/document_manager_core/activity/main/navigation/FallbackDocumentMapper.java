/*
 * Error fallback used by loadNextDocObservable2 through onErrorReturn. Any Throwable from saving
 * or moving to the next document is replaced with a new default RevisionDocument, so navigation
 * continues instead of failing.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FallbackDocumentMapper<T, R> implements Function<Throwable, SlateDocument> {
    public static final FallbackDocumentMapper instance = new FallbackDocumentMapper();

    @Override
    public final SlateDocument apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new RevisionDocument();
    }
}
