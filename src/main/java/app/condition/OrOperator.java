/*
 * Boolean OR wrapped as a reusable two-argument function object; LogicalOperator returns it for
 * any operator text other than the two "and" forms.
 */
package app.condition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OrOperator extends FunctionReferenceImpl implements Function2 {
    public static final OrOperator INSTANCE = new OrOperator();

    OrOperator() {
        super(2, Boolean.TYPE, "or", "or(Z)Z", 0);
    }

    @Override
    public Object invoke(Object bool, Object bool2) {
        // Both arguments are unboxed first, so a null or non-Boolean argument throws before the OR
        // runs.
        return Boolean.valueOf(invoke(((Boolean) bool).booleanValue(), ((Boolean) bool2).booleanValue()));
    }

    public final boolean invoke(boolean $this$invoke, boolean p1) {
        return $this$invoke | p1;
    }
}
