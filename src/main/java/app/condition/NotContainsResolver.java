/*
 * A zero-argument resolver bound to one ItemPredicate, used for the notContains state; each call
 * returns the predicate's doesNotContain() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotContainsResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).doesNotContain();
    }

    NotContainsResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "notContains", "notContains()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
