/*
 * A zero-argument resolver bound to one ItemPredicate, used for the isEmpty state; each call
 * returns the predicate's isEmpty() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmptyResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isEmpty();
    }

    EmptyResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "isEmpty", "isEmpty()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
