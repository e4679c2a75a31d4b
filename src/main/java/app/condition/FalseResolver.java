/*
 * A constant resolver that always returns false; it is the condition of a default
 * ConditionExpression.
 */
package app.condition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseResolver extends Lambda implements Function0 {
    public static final FalseResolver INSTANCE = new FalseResolver();

    public final boolean resolve() {
        return false;
    }

    FalseResolver() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.resolve();
    }
}
