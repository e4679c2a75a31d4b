package app.condition;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How a condition's expressions combine: "and" needs all of them, any other operator one. */
public class ConditionRulesTest {

    private static ConditionExpression expression(boolean met, String operator) {
        return new ConditionExpression(() -> met, Collections.emptyList(), LogicalOperator.COMPANION.operatorFor(operator));
    }

    @Test
    public void andNeedsEveryExpressionOrNeedsOne() {
        assertFalse(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "and"), expression(false, "and"))));
        assertTrue(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "and"), expression(true, "and"))));
        assertTrue(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "or"), expression(false, "or"))));
        assertFalse(ExpressionStatesKt.foldStates(Arrays.asList(expression(false, "or"), expression(false, "or"))));
    }

    @Test
    public void expressionWhoseCheckFailsIsNotMet() {
        ConditionExpression failing = new ConditionExpression(() -> {
            throw new UnsupportedOperationException("Not supported by this field");
        }, Collections.emptyList(), LogicalOperator.COMPANION.operatorFor("and"));
        assertFalse(failing.evaluate());
    }
}
