/*
 * A shared, stateless AND over two booleans, used as the default operator of a
 * ConditionExpression.
 */
package app.condition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AndOperator extends FunctionReferenceImpl implements Function2 {
    public static final AndOperator INSTANCE = new AndOperator();

    public final boolean and2(boolean p1, boolean p2) {
        // Both operands are already-computed booleans, so the non-short-circuit & gives the same
        // result as &&.
        return p1 & p2;
    }

    AndOperator() {
        super(2, boolean.class, "and", "and(Z)Z", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.and2(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
    }
}
