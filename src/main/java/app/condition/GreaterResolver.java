/*
 * A zero-argument resolver bound to one ItemPredicate, used for the greater state; each call
 * returns the predicate's isGreaterThan() result.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GreaterResolver extends FunctionReferenceImpl implements Function0 {
    public final boolean check() {
        return ((ItemPredicate) this.receiver).isGreaterThan();
    }

    GreaterResolver(ItemPredicate predicate) {
        super(0, predicate, ItemPredicate.class, "moreThen", "moreThen()Z", 0);
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
