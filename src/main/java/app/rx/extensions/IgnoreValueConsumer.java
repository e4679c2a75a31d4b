/*
 * Stateless singleton used by subscribeAndDisposeCompose$default as the missing onNext; it
 * discards every item and returns Unit.
 */
package app.rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreValueConsumer extends Lambda implements Function1 {
    public static final IgnoreValueConsumer INSTANCE = new IgnoreValueConsumer();

    IgnoreValueConsumer() {
        super(1);
    }

    public final void consume(Object it) {
    }

    @Override
    public Object invoke(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }
}
