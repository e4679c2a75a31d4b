/*
 * Represents one node of a condition tree: a resolver that tests a field, child expressions, and a
 * logical operator that joins this node to its siblings. evaluate() runs the resolver, then folds
 * the children and joins their result to its own. The factory builds a node recursively from an
 * Expression model. It looks up the compared field and an optional input field by id, and picks an
 * ItemPredicate implementation according to the compared field's type. It then wraps that
 * predicate in a resolver chosen by the expression's state string. If the compared field is not
 * found or the state is not recognised, the factory returns null, and callers drop that node.
 */
package app.condition;

import com.alratia.api_document_manager.entities.conditions.ConditionsKt;
import com.alratia.api_document_manager.entities.conditions.Expression;

import app.table.cell.OptionListCell;
import app.validation.field.FieldBase;
import app.validation.field.NumberField;
import app.validation.field.StringField;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConditionExpression {

    /**
     * Factory used in creating API model wrappers
     */
    public static final ConditionExpressionFactory factory = new ConditionExpressionFactory();

    /**
     * Function that resolves if expression conditions pass or don't e.g Equals, Contains, IsEmpty e.t.c
     */
    private final Function0<Boolean> conditionResolver;
    /**
     * Expressions for logical operators between inner expressions
     */
    private final List<ConditionExpression> innerExpressions;
    /**
     * Logical operator between inner expressions
     */
    private final Function2<Boolean, Boolean, Boolean> operator;

    public ConditionExpression() {
        // Default node: a resolver that always returns false, no children and the AND operator, so
        // evaluate() returns false.
        this(FalseResolver.INSTANCE, CollectionsKt.emptyList(), AndOperator.INSTANCE);
    }

    public ConditionExpression(
        @NotNull Function0<Boolean> conditionResolver,
        @NotNull List<ConditionExpression> innerExpressions,
        @NotNull Function2<? super Boolean, ? super Boolean, Boolean> operator
    ) {
        this.conditionResolver = conditionResolver;
        this.innerExpressions = innerExpressions;
        this.operator = (Function2<Boolean, Boolean, Boolean>) operator;
    }

    /**
     * Evaluates statements needed to satisfy expression condition
     */
    public final boolean evaluate() {
        boolean value = false;
        // Any exception thrown by the resolver, such as the ComparisonNullException from
        // ListCondition.isNotEqual, leaves value at false instead of propagating.
        try {
            value = this.conditionResolver.invoke();
        } catch (Exception ignored) {
        }
        if (!this.innerExpressions.isEmpty()) {
            // The children are joined to this node with the last child's operator, not with this
            // node's own; this node's operator is used only when a parent or foldStates combines
            // it with its siblings.
            Function2<Boolean, Boolean, Boolean> operator = CollectionsKt.last(this.innerExpressions).operator;
            boolean eval = ExpressionStatesKt.foldStates(this.innerExpressions);
            // Example: own result true, children [A with AND evaluating false, B with OR
            // evaluating true]. foldStates gives false, then B's OR joins true with false, giving
            // true.
            value = operator.invoke(value, eval);
        }
        return value;
    }

    @NotNull
    public final Function2<Boolean, Boolean, Boolean> getOperator() {
        return this.operator;
    }

    @Override
    public String toString() {
        return "ConditionExpression(conditionResolver=" + conditionResolver + ", innerExpressions=" + innerExpressions + ", operator=" + operator + ')';
    }

    @Override
    public int hashCode() {
        return ((conditionResolver != null ? conditionResolver.hashCode() : 0) * 31 +
            (innerExpressions != null ? innerExpressions.hashCode() : 0)) * 31 + (operator != null ? operator.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other ||
            (other instanceof ConditionExpression &&
                Intrinsics.areEqual(conditionResolver, ((ConditionExpression) other).conditionResolver) &&
                Intrinsics.areEqual(innerExpressions, ((ConditionExpression) other).innerExpressions) &&
                Intrinsics.areEqual(operator, ((ConditionExpression) other).operator));
    }

    public static final class ConditionExpressionFactory {

        private ConditionExpressionFactory() {
        }

        @Nullable
        public final ConditionExpression create(@NotNull Map<String, ? extends FieldBase> allFieldsToIds,
                @NotNull Expression expression) {
            ConditionExpression result = null;
            // Either lookup gives null when the id is not in the map; only a missing compared
            // field causes the factory to return null.
            FieldBase ifField = allFieldsToIds.get(expression.getIfId());
            FieldBase inputField = allFieldsToIds.get(expression.getInputId());
            Function2<Boolean, Boolean, Boolean> operator = LogicalOperator.COMPANION.operatorFor(expression.getOperator());

            Iterable expressionModels = expression.getExpressions();
            List<ConditionExpression> innerExpressions = new ArrayList<>();
            // Children are built first and recursively; any child that comes back null is left
            // out.
            for (Object it : expressionModels) {
                ConditionExpression innerExpression = factory.create(allFieldsToIds, (Expression) it);
                if (innerExpression != null) {
                    innerExpressions.add(innerExpression);
                }
            }
            // This check runs after the children are built, so that recursive work is discarded
            // when the compared field is missing.
            if (ifField == null) {
                return null;
            }
            ItemPredicate itemPredicate;
            if (ifField instanceof StringField) {
                String rawValue;
                // The literal is read only when there is no string input field, so at most one of
                // rawValue and field is non-null; if the literal is not a String, both are null.
                StringField field = inputField instanceof StringField ? (StringField) inputField : null;
                if (field == null) {
                    Object inputValue = expression.getInputValue();
                    rawValue = inputValue instanceof String ? (String) inputValue : null;
                } else {
                    rawValue = null;
                }
                itemPredicate = new StringComparisonPredicate((StringField) ifField, rawValue, field);
            } else if (ifField instanceof OptionListCell) {
                // Only an explicit Boolean.TRUE counts; null and false both give false.
                boolean isField = Intrinsics.areEqual(expression.isField(), Boolean.TRUE);
                OptionListCell ifListField = (OptionListCell) ifField;
                StringField field = inputField instanceof StringField ? (StringField) inputField : null;
                Object inputValue = expression.getInputValue();
                List values;
                // A single string becomes a one-element list, a list is used as it is, and
                // anything else, including null, becomes an empty list.
                if (inputValue instanceof String) {
                    values = CollectionsKt.listOf(inputValue);
                } else {
                    values = inputValue instanceof List ? (List) inputValue : null;
                    if (values == null) {
                        values = CollectionsKt.emptyList();
                    }
                }
                itemPredicate = new ListCondition(isField, ifListField, values, field);
            } else if (ifField instanceof NumberField) {
                NumberField field = inputField instanceof NumberField ? (NumberField) inputField : null;
                // Unlike the string case, the literal is read even when a numeric input field
                // exists, so both may be passed non-null.
                Double rawValue = ConditionsKt.getDoubleValue(expression);
                itemPredicate = new NumberComparisonPredicate((NumberField) ifField, rawValue, field);
            } else {
                // Fields of any other type still get a predicate, so the node is built and its
                // result depends on UnsupportedItemPredicate.
                itemPredicate = new UnsupportedItemPredicate(ifField);
            }

            String state = expression.getState();
            // A null state leaves result null, and so does any string not matched below.
            if (state != null) {
                // Every case pairs the same predicate, children and operator with a different
                // resolver; the case strings are compared exactly, including letter case.
                switch (state) {
                    case "isEmpty":
                        result = new ConditionExpression(new EmptyResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "isNotEmpty":
                        result = new ConditionExpression(new NotEmptyResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "equals":
                        result = new ConditionExpression(new EqualsResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "greaterOrEquals":
                        result = new ConditionExpression(new GreaterOrEqualsResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "notEquals":
                        result = new ConditionExpression(new NotEqualsResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "contains":
                        result = new ConditionExpression(new ContainsResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "notContains":
                        result = new ConditionExpression(new NotContainsResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "less":
                        result = new ConditionExpression(new LessResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "greater":
                        result = new ConditionExpression(new GreaterResolver(itemPredicate), innerExpressions, operator);
                        break;
                    case "lessOrEquals":
                        result = new ConditionExpression(new LessOrEqualsResolver(itemPredicate), innerExpressions, operator);
                }
            }

            return result;
        }
    }
}
