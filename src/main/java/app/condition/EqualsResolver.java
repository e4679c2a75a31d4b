/*
 * Resolver for the equals state; it keeps the predicate in a field and returns its isEqual()
 * result on every call.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EqualsResolver extends Lambda implements Function0 {
    final ItemPredicate predicate;

    public final boolean check() {
        return this.predicate.isEqual();
    }

    EqualsResolver(ItemPredicate predicate) {
        super(0);
        this.predicate = predicate;
    }

    @Override
    public Object invoke() {
        return this.check();
    }
}
