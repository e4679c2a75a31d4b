/*
 * A zero-argument resolver bound to one ItemPredicate, used for the greaterOrEquals state; each
 * call returns the predicate's isGreaterOrEqual() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GreaterOrEqualsResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isGreaterOrEqual();
    }

    GreaterOrEqualsResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "moreThenOrEquals", "moreThenOrEquals()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
