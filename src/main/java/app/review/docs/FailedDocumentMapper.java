/*
 * Serves as the flatMap step in DocumentLoader. A failed Document becomes an error Observable, and
 * any other Document passes on unchanged as a single-item Observable.
 */
package app.review.docs;

import com.alratia.apiairslate.models.entities.flows.Document;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FailedDocumentMapper<T, R> implements Function<Document, ObservableSource<? extends Document>> {
    public static final FailedDocumentMapper instance = new FailedDocumentMapper();

    FailedDocumentMapper() {
    }

    @Override
    public final ObservableSource<? extends Document> apply(Document document) {
        Intrinsics.checkNotNullParameter(document, "document");
        if (document.isFailed()) {
            // Each failure gets a new exception with no message, so its type alone identifies the
            // cause.
            return Observable.error(new DocumentLoader.DocumentFailedException());
        }
        return Observable.just(document);
    }
}
