/*
 * Polls a document through DocumentRepository and reports completion as Unit. waitForProcessing
 * chains FailedDocumentMapper, then repeatUntil with ProcessingFinishedPredicate, then
 * DocumentConsumer into one Observable.
 */
package app.review.docs;

import app.document.api.DocumentRepository;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentLoader {
    private final DocumentRepository apiHelper;

    public DocumentLoader(DocumentRepository apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
    }

    public final Observable<Unit> waitForProcessing(String documentId) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        // The failure check runs inside each load, so a failed document becomes
        // DocumentFailedException before the predicate sees it.
        Observable loaded = this.apiHelper.getDocument(documentId).flatMap(FailedDocumentMapper.instance);
        Intrinsics.checkNotNullExpressionValue(loaded, "apiHelper.loadDocument(d\u2026servable.just(document) }");
        Observable<Unit> map = RxExtensionsKt.repeatUntil$default(loaded, ProcessingFinishedPredicate.instance, 0L, 0L, 6, null).map(DocumentConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(map, "apiHelper.loadDocument(d\u2026            .map { Unit }");
        return map;
    }

    /**
     * Extends Throwable rather than Exception, so catch blocks or handlers that filter on
     * Exception will not match it.
     */
    public static final class DocumentFailedException extends Throwable {
    }
}
