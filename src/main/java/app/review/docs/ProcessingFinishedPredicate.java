/*
 * Predicate handed to repeatUntil in DocumentLoader; it returns Document.processingFinished for
 * each loaded document.
 */
package app.review.docs;

import com.alratia.apiairslate.models.entities.flows.Document;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProcessingFinishedPredicate extends Lambda implements Function1 {
    public static final ProcessingFinishedPredicate instance = new ProcessingFinishedPredicate();

    ProcessingFinishedPredicate() {
        super(1);
    }

    public final boolean invoke(Document it) {
        return it.processingFinished();
    }

    /**
     * Untyped bridge for Function1: casts the argument to Document and boxes the boolean result.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Document) o);
    }
}
