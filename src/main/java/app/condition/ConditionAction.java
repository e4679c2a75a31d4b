/*
 * Binds a target field to a list of condition expressions and to an action that changes the
 * field's visibility or enabled state. The factory reads an HtmlCondition and resolves its single
 * field id, or else its list of field ids, into fields from the id map. It builds the expression
 * list once and creates one ConditionAction for each field it finds, and every one of those
 * actions shares that list. apply() folds the expressions into one boolean and passes it, with the
 * field, to the action.
 */
package app.condition;

import com.alratia.api_document_manager.entities.conditions.Expression;
import com.alratia.api_document_manager.entities.conditions.HtmlCondition;

import app.validation.field.FieldBase;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConditionAction {

    /**
     * Factory to create conditional actions from HtmlCondition
     */
    public static final ConditionActionFactory factory = new ConditionActionFactory();

    /**
     * Field that should be affected by condition actions
     */
    private final FieldBase wrapper;
    /**
     * List of expressions that return true or false
     */
    private final List<ConditionExpression> expressions;
    /**
     * Action that will change state (enabled/visible e.t.c) for target field
     */
    private final Function2<FieldBase, Boolean, Unit> action;

    /**
     * @param wrapper Field that should be affected by condition actions
     * @param expressions List of expressions that return true or false
     * @param action for target field
     */
    public ConditionAction(@NotNull FieldBase wrapper, @NotNull List<ConditionExpression> expressions,
            @NotNull Function2<? super FieldBase, ? super Boolean, Unit> action) {
        this.wrapper = wrapper;
        this.expressions = expressions;
        // The cast only narrows the wildcard parameter types; the action is invoked with the
        // wrapped field and a Boolean.
        this.action = (Function2<FieldBase, Boolean, Unit>) action;
    }

    public final void apply() {
        // With no expressions the field is left untouched; without this guard foldStates would
        // throw NoSuchElementException on the empty list.
        if (expressions.isEmpty()) return;
        Boolean state = ExpressionStatesKt.foldStates(expressions);
        // The action decides how the boolean maps to state; Hide and Disable invert it, while Show
        // and Enable use it directly.
        action.invoke(wrapper, state);
    }

    public static final class ConditionActionFactory {
        /**
         * Private so that the shared static factory instance is the only one.
         */
        private ConditionActionFactory() {
        }

        @NotNull
        public final List<ConditionAction> create(@NotNull HtmlCondition htmlCondition,
                @NotNull Map<String, ? extends FieldBase> allFieldsToIds) {
            Object fieldId = htmlCondition.getFieldId();
            // getFieldId may yield something other than a String; any such value is treated as if
            // no id were given.
            if (!(fieldId instanceof String)) {
                fieldId = null;
            }
            String actionEventFieldId = (String) fieldId;
            String actionFieldId;
            // A null id becomes the empty string, so the blank check below covers both null and
            // blank ids.
            if (actionEventFieldId == null) {
                actionFieldId = "";
            }
            else {
                actionFieldId = actionEventFieldId;
            }
            List<FieldBase> fieldWrappers;
            // A non-blank single id wins; the fields ids list is used only when that id is missing
            // or blank.
            if (StringsKt.isBlank(actionFieldId)) {
                // No single field id: the condition affects every field listed in the fields ids
                Iterable<String> fieldsIds = htmlCondition.getFieldsIds();
                // Capacity hint only: the size of fieldsIds when it is a collection, otherwise 10.
                fieldWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldsIds, 10));
                for (String it : fieldsIds) {
                    // An id missing from the map adds null here; those nulls are dropped before
                    // any action is built.
                    fieldWrappers.add(allFieldsToIds.get(it));
                }
            } else {
                // An unknown single id gives a one-element list holding null, which produces an
                // empty result list.
                fieldWrappers = CollectionsKt.listOf(allFieldsToIds.get(actionFieldId));
            }
            Iterable expressions = htmlCondition.getExpressions();
            List r = new ArrayList();
            for (Object current : expressions) {
                ConditionExpression it = ConditionExpression.factory.create(allFieldsToIds, (Expression) current);
                // Expressions the factory cannot build come back null and are skipped, so one bad
                // expression does not drop the whole condition.
                if (it != null) {
                    r.add(it);
                }
            }
            List<ConditionExpression> outcomeEventExpressions = r;
            // Fields that were not found never get an action, so the result may be shorter than
            // the number of ids.
            Iterable<FieldBase> nonNullWrappers = CollectionsKt.filterNotNull(fieldWrappers);
            List<ConditionAction> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullWrappers, 10));
            for (FieldBase fieldBase : nonNullWrappers) {

                ConditionAction appliedAction;
                String conditionState = htmlCondition.getActionType();
                // The action type is read for each field; a null value would make this String
                // switch throw NullPointerException.
                switch (conditionState) {
                    case "show":
                        appliedAction = new ConditionAction(fieldBase, outcomeEventExpressions, ShowAction.INSTANCE);
                        break;
                    case "hide":
                        appliedAction = new ConditionAction(fieldBase, outcomeEventExpressions, HideAction.INSTANCE);
                        break;
                    case "enable":
                        appliedAction = new ConditionAction(fieldBase, outcomeEventExpressions, EnableAction.INSTANCE);
                        break;
                    case "disable":
                        appliedAction = new ConditionAction(fieldBase, outcomeEventExpressions, DisableAction.INSTANCE);
                        break;
                    default:
                        // An unrecognised action type still yields an action, but one that leaves
                        // the field unchanged when applied.
                        appliedAction = new ConditionAction(fieldBase, outcomeEventExpressions, NoOpAction.INSTANCE);
                }
                resultList.add(appliedAction);
            }
            return resultList;
        }
    }

    @Override
    public String toString() {
        return "ConditionAction(wrapper=" + wrapper + ", expressions=" + expressions + ", action=" + action + ')';
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual multiplier of 31, consistent with equals
        // below.
        return ((wrapper != null ? wrapper.hashCode() : 0) * 31 +
            (expressions != null ? expressions.hashCode() : 0)) * 31 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other ||
            (other instanceof ConditionAction &&
                Intrinsics.areEqual(wrapper, ((ConditionAction) other).wrapper) &&
                Intrinsics.areEqual(expressions, ((ConditionAction) other).expressions) &&
                Intrinsics.areEqual(action, ((ConditionAction) other).action));
    }
}
