/*
 * A zero-argument resolver bound to one ItemPredicate, used for the lessOrEquals state; each call
 * returns the predicate's isLessOrEqual() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LessOrEqualsResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isLessOrEqual();
    }

    LessOrEqualsResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "lessThenOrEquals", "lessThenOrEquals()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
