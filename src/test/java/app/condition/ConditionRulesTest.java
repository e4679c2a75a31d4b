/*
 * Checks how conditions evaluate: how several expressions fold by their logical operators, that a
 * check which throws counts as unmet, and how a choice field compares with a text field once both
 * are converted to FieldBase objects. Most expressions here are built from a fixed boolean
 * supplier, an empty list and an operator looked up by name, so only the fold rule is under test.
 */
package app.condition;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.form.HtmlFormInputItem;
import app.form.InputType;
import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import app.validation.field.FieldBase;
import app.validation2.DefaultRowValidator;
import app.validation2.NoRestrictionTextValidator;
import com.alratia.api_document_manager.entities.conditions.Expression;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How a condition's expressions combine: "and" needs all of them, any other operator one. */
public class ConditionRulesTest {

    private static ConditionExpression expression(boolean met, String operator) {
        // The lambda returns the fixed answer, so no field is read; operatorFor turns the
        // operator's name into a LogicalOperator.
        return new ConditionExpression(() -> met, Collections.emptyList(), LogicalOperator.COMPANION.operatorFor(operator));
    }

    @Test
    public void andNeedsEveryExpressionOrNeedsOne() {
        // Worked: true and false joined by "and" fold to false, while two true expressions fold to
        // true.
        assertFalse(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "and"), expression(false, "and"))));
        assertTrue(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "and"), expression(true, "and"))));
        // With "or", one true expression out of true and false is enough; two false expressions
        // give false.
        assertTrue(ExpressionStatesKt.foldStates(Arrays.asList(expression(true, "or"), expression(false, "or"))));
        assertFalse(ExpressionStatesKt.foldStates(Arrays.asList(expression(false, "or"), expression(false, "or"))));
    }

    @Test
    public void expressionWhoseCheckFailsIsNotMet() {
        // This check throws instead of answering. evaluate must report false rather than pass the
        // exception on.
        ConditionExpression failing = new ConditionExpression(() -> {
            throw new UnsupportedOperationException("Not supported by this field");
        }, Collections.emptyList(), LogicalOperator.COMPANION.operatorFor("and"));
        assertFalse(failing.evaluate());
    }

    @Test
    public void choiceWhoseLabelHoldsTheTypedTextContainsItAndDoesNotNotContainIt() {
        // A single-choice field whose only option has the label "red apple".
        HtmlChoiceUiItem fruit = new HtmlChoiceUiItem("fruit", false, Collections.singletonList(new ChoiceUiOption(false, "", false, "red", true, true, "red apple", "red apple", "", "", "", true, false)),
                true, true, "Fruit", "fruit", false, "", ChoiceType.ChoiceTypeSingle.INSTANCE, false, null, false, false, DefaultRowValidator.INSTANCE);
        // A text input whose value is "apple".
        HtmlFormInputItem wanted = new HtmlFormInputItem("wanted", "wanted", false, true, true, "Wanted", "", "apple", "apple", null, false, InputType.DefaultInputType.INSTANCE, false, NoRestrictionTextValidator.INSTANCE, false);
        Map<String, FieldBase> fields = new HashMap<>();
        for (HtmlField item : Arrays.<HtmlField>asList(fruit, wanted)) {
            // One item may convert to several FieldBase objects. Each is stored under its own key,
            // and a later one with the same key replaces an earlier one.
            for (FieldBase field : new FilterItemConverter().convert(item)) {
                fields.put(field.getKey(), field);
            }
        }
        // "red apple" holds "apple", so contains is met and notContains is not.
        assertTrue(fruitAgainstWanted(fields, "contains"));
        assertFalse(fruitAgainstWanted(fields, "notContains"));
    }

    /** The form's condition "Fruit <state> the field Wanted", as the form builds it from its fields. */
    private static boolean fruitAgainstWanted(Map<String, FieldBase> fields, String state) {
        // Builds the expression through the same factory the form uses, over the map of converted
        // fields, then evaluates it at once.
        return ConditionExpression.factory.create(fields, new Expression("e1", "fruit", "wanted", null, true, "and", state, Collections.emptyList())).evaluate();
    }
}
