/*
 * A zero-argument resolver for the notEquals state that returns the predicate's isNotEqual(); any
 * exception it throws is absorbed by evaluate.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotEqualsResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isNotEqual();
    }

    NotEqualsResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "notEquals", "notEquals()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
