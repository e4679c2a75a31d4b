package app.condition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * AND as a two-argument function. Null arguments fail when unboxed.
 */
final class AndOperator extends FunctionReferenceImpl implements Function2<Boolean, Boolean, Boolean> {
    public static final AndOperator INSTANCE = new AndOperator();

    AndOperator() {
        super(2, Boolean.TYPE, "and", "and(Z)Z", 0);
    }

    @Override
    public Boolean invoke(Boolean bool, Boolean bool2) {
        return Boolean.valueOf(invoke(bool.booleanValue(), bool2.booleanValue()));
    }

    public final boolean invoke(boolean $this$invoke, boolean p1) {
        // Both operands are already evaluated, so non-short-circuit & is enough.
        return $this$invoke & p1;
    }
}
