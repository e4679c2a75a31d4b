/*
 * A zero-argument resolver bound to one ItemPredicate, used for the contains state; each call
 * returns the predicate's contains() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContainsResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).contains();
    }

    ContainsResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "contains", "contains()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
