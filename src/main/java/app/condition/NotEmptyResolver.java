/*
 * A zero-argument resolver bound to one ItemPredicate, used for the isNotEmpty state; each call
 * returns the predicate's hasValue() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotEmptyResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).hasValue();
    }

    NotEmptyResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "isNotEmpty", "isNotEmpty()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
