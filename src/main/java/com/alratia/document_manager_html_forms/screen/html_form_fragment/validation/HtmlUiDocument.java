/*
 * Base for form documents. It holds the id, an optional heading, the top-level fields and the
 * condition actions, and it supplies flattening, lookup, condition application and first-error
 * navigation. validate applies every condition action in order, then refreshes formula totals when
 * a top-level formula item exists. goToFirstError walks the enabled flat fields and stops at the
 * first invalid one by throwing CallbackException. The exception's callback carries the field's
 * position and ErrorState to the caller's goToElement. Subclasses decide what counts as active and
 * field elements.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.formula.util.HtmlFormulaUiItem;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import app.html.model.HtmlHeadingUiItem;
import app.condition.ConditionAction;
import app.error.CallbackException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HtmlUiDocument {
    private final String docId;
    private final HtmlHeadingUiItem heading;
    private final List<HtmlField> elements;
    private final List<ConditionAction> conditions;
    /**
     * Both flags are computed on first read and then cached.
     */
    private final kotlin.Lazy groupElementsLazy;
    private final kotlin.Lazy conditionsLazy;

    public abstract List<HtmlField> getActiveElements();

    public abstract List<HtmlField> getFieldElements();

    public HtmlUiDocument(String docId, HtmlHeadingUiItem heading, List<? extends HtmlField> elements, List<ConditionAction> conditions) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.docId = docId;
        this.heading = heading;
        this.elements = (List<HtmlField>) elements;
        this.conditions = conditions;

        // True when a top-level element is a formula item
        final class HasGroupElements extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            HasGroupElements() {
                super(0);
            }

            public final boolean evaluate() {
                // Only top-level elements are scanned, so a formula item nested inside a group
                // does not set this flag.
                for (HtmlField element : HtmlUiDocument.this.getElements()) {
                    if (element instanceof HtmlFormulaUiItem) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object invoke() {
                return evaluate();
            }
        }
        // Lazy, so the scan runs after construction. Calling getElements inside this constructor
        // would reach the subclass override before the subclass has assigned its fields.
        this.groupElementsLazy = kotlin.LazyKt.lazy(new HasGroupElements());

        final class HasConditions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            HasConditions() {
                super(0);
            }

            public final boolean evaluate() {
                return !HtmlUiDocument.this.getConditions().isEmpty();
            }

            @Override
            public Object invoke() {
                return evaluate();
            }
        }
        // Caches whether the condition list was non-empty when first queried; the list is not read
        // again afterwards.
        this.conditionsLazy = kotlin.LazyKt.lazy(new HasConditions());
    }

    // Bit 8 of mask replaces the conditions with an empty list
    public HtmlUiDocument(String docId, HtmlHeadingUiItem heading, List elements, List conditions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 replaces the conditions with an empty list, and mask 0 passes every
        // argument through.
        this(docId, heading, elements, (mask & 8) != 0 ? CollectionsKt.emptyList() : conditions);
    }

    public String getDocId() {
        return this.docId;
    }

    public HtmlHeadingUiItem getHeading() {
        return this.heading;
    }

    public List<HtmlField> getElements() {
        return this.elements;
    }

    public List<ConditionAction> getConditions() {
        return this.conditions;
    }

    public final HtmlField findElement(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Searches the flattened list, so fields inside groups are found too. The first element
        // whose key equals id wins, and null is returned when none match.
        Iterator<HtmlField> iterator = this.getFlatElements().iterator();

        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            HtmlField it = (HtmlField) element;
            if (Intrinsics.areEqual(it.getKey(), id)) {
                break;
            }
        }

        return (HtmlField) element;
    }

    public final void checkConditions() {
        Iterator<ConditionAction> iterator = this.getConditions().iterator();

        while (iterator.hasNext()) {
            ConditionAction it = iterator.next();
            // Actions run one at a time in list order.
            it.apply();
        }
    }

    // Top-level elements with every group replaced by all of its elements
    public final List<HtmlField> getFlatElements() {
        List<HtmlField> newList = new ArrayList<>();
        Iterator<HtmlField> iterator = this.getElements().iterator();

        while (iterator.hasNext()) {
            HtmlField it = iterator.next();
            if (it instanceof GroupItem) {
                // Each group is replaced by its getAllGroupElements, and every call builds a new
                // list.
                newList.addAll(((GroupItem) it).getAllGroupElements());
            } else {
                newList.add(it);
            }
        }

        return newList;
    }

    public final void validate() {
        // Conditions are applied before formula totals are updated.
        this.checkConditions();
        this.linkGroups();
    }

    public final boolean hasConditions() {
        return ((Boolean) this.conditionsLazy.getValue()).booleanValue();
    }

    public void goToFirstError(kotlin.jvm.functions.Function1<? super HtmlValidationResult, Unit> goToElement) throws CallbackException {
        Intrinsics.checkNotNullParameter(goToElement, "goToElement");
        // index counts only enabled flat fields, so it is a position within that filtered
        // sequence.
        int index = 0;
        // Only enabled elements are validated
        Iterator iterator = kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(this.getFlatElements()), EditableFilter.INSTANCE).iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // Guards against int overflow: once index wraps negative, throwIndexOverflow raises an
            // exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Mask 24 sets bits 8 and 16, so groupId and innerIndex are null. The first invalid
            // field throws and ends the loop.
            HtmlUiDocument.validateField$default(this, (HtmlField) element, goToElement, index, null, null, 24, null);
            index = nextIndex;
        }

    }

    protected final void validateField(HtmlField htmlField, kotlin.jvm.functions.Function1<? super HtmlValidationResult, Unit> goToElement, int index, String groupId, Integer innerIndex) throws CallbackException {
        Intrinsics.checkNotNullParameter(htmlField, "htmlField");
        Intrinsics.checkNotNullParameter(goToElement, "goToElement");
        ErrorState error = htmlField.validateState();
        if (!error.isValid()) {
            // Throws instead of returning, so callers stop at the first failure; goToElement runs
            // only when the carried callback is invoked.
            GoToErrorCallback callback = new GoToErrorCallback(goToElement, index, htmlField, groupId, innerIndex, error);
            throw new CallbackException(callback);
        }
    }

    // Bits 8 and 16 of mask replace groupId and innerIndex with null
    public static void validateField$default(HtmlUiDocument document, HtmlField htmlField, kotlin.jvm.functions.Function1 goToElement, int index, String groupId, Integer innerIndex, int mask, Object handler) throws CallbackException {
        // Any non-null handler is rejected.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateField");
        } else {
            // Example: mask 24 clears both values, and mask 8 clears groupId only.
            if ((mask & 8) != 0) {
                groupId = null;
            }

            if ((mask & 16) != 0) {
                innerIndex = null;
            }

            document.validateField(htmlField, goToElement, index, groupId, innerIndex);
        }
    }

    private final void linkGroups() {
        // Skipped unless the cached flag found a top-level HtmlFormulaUiItem.
        if (this.hasGroupElements()) {
            Iterator<HtmlField> iterator = this.getFlatElements().iterator();

            while (iterator.hasNext()) {
                HtmlField it = iterator.next();
                // Each formula item receives the full flattened list, rebuilt for that item, so it
                // can update its total.
                if (it instanceof HtmlFormulaUiItem) {
                    ((HtmlFormulaUiItem) it).updateTotal(this.getFlatElements());
                }
            }
        }

    }

    private final boolean hasGroupElements() {
        return ((Boolean) this.groupElementsLazy.getValue()).booleanValue();
    }

}
