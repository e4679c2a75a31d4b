/*
 * Maps each Document in an Rx stream to Unit and drops its content, so DocumentLoader can report
 * that processing is done as an Observable<Unit>.
 */
package app.review.docs;

import com.alratia.apiairslate.models.entities.flows.Document;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class DocumentConsumer<T, R> implements Function {
    public static final DocumentConsumer instance = new DocumentConsumer();

    DocumentConsumer() {
    }

    public final void consume(Document it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object o) {
        // A null input or one that is not a Document throws here, before Unit is returned.
        consume((Document) o);
        return Unit.INSTANCE;
    }
}
