/*
 * A helper shared by ConditionAction.apply and ConditionExpression.evaluate that reduces a list of
 * expressions to a single boolean.
 */
package app.condition;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.NoSuchElementException;

public final class ExpressionStatesKt {
    /**
     * Combines the results of the expressions, walking them from the last one,
     * using each expression's operator.
     */
    public static final boolean foldStates(@NotNull List<ConditionExpression> states) {
        if (states.isEmpty()) {
            // Callers check for an empty list before calling; here an empty list is an error.
            throw new NoSuchElementException("List is empty.");
        }
        List<ConditionExpression> reversed = CollectionsKt.reversed(states);
        boolean accumulator = CollectionsKt.first(reversed).evaluate();
        if (states.size() != 1) {
            // The loop starts again at the last expression, so it is evaluated twice and then
            // combined with itself by its own operator; with one element, the loop is skipped.
            for (ConditionExpression element : reversed) {
                accumulator = element.getOperator().invoke(accumulator, element.evaluate());
            }
        }
        return accumulator;
    }
}
