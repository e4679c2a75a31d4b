/*
 * A zero-argument resolver bound to one ItemPredicate, used for the less state; each call returns
 * the predicate's isLessThan() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LessResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isLessThan();
    }

    LessResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "lessThen", "lessThen()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
