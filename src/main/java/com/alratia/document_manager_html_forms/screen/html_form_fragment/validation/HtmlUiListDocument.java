/*
 * List-style document in which top-level order drives navigation. Active elements keep each
 * non-empty group as one entry, while field elements replace that group with its children, and
 * empty groups appear in neither. goToFirstError numbers the active entries. For a group, it
 * checks each child with the group's key and the child's position, then the group itself, and
 * throws CallbackException at the first invalid field. Like the card variant, it stores its own
 * copies of the constructor values and compares by id, heading, elements and conditions.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import app.html.model.HtmlHeadingUiItem;
import app.condition.ConditionAction;
import app.error.CallbackException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HtmlUiListDocument extends HtmlUiDocument {
    private final String docId;
    private final HtmlHeadingUiItem heading;
    private final List<HtmlField> elements;
    private final List<ConditionAction> conditions;

    public HtmlUiListDocument(String docId, HtmlHeadingUiItem heading, List<? extends HtmlField> elements, List<ConditionAction> conditions) {
        super(docId, heading, elements, conditions);
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.docId = docId;
        this.heading = heading;
        this.elements = (List<HtmlField>) elements;
        this.conditions = conditions;
    }

    // Bit 8 of mask replaces the conditions with an empty list
    public HtmlUiListDocument(String docId, HtmlHeadingUiItem heading, List elements, List conditions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 swaps the conditions for an empty list.
        this(docId, heading, elements, (mask & 8) != 0 ? CollectionsKt.emptyList() : conditions);
    }

    @Override
    public String getDocId() {
        return this.docId;
    }

    @Override
    public HtmlHeadingUiItem getHeading() {
        return this.heading;
    }

    @Override
    public List<HtmlField> getElements() {
        return this.elements;
    }

    @Override
    public List<ConditionAction> getConditions() {
        return this.conditions;
    }

    @Override
    public List<HtmlField> getActiveElements() {
        // Example: elements [A, group G with children c1 and c2, empty group E, B] give [A, G, B].
        return this.collectWith(AddElement.INSTANCE);
    }

    @Override
    public List<HtmlField> getFieldElements() {
        // For the same elements this gives [A, c1, c2, B].
        return this.collectWith(AddChildren.INSTANCE);
    }

    public String toString() {
        return "HtmlUiListDocument(docId=" + this.getDocId() + ", heading=" + this.getHeading() + ", elements=" + this.getElements() + ", conditions=" + this.getConditions() + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlUiListDocument) {
                HtmlUiListDocument htmlUiListDocument = (HtmlUiListDocument) other;
                // Nullable values such as the heading are compared with Intrinsics.areEqual, so
                // two nulls match.
                if (Intrinsics.areEqual(this.getDocId(), htmlUiListDocument.getDocId()) && Intrinsics.areEqual(this.getHeading(), htmlUiListDocument.getHeading()) && Intrinsics.areEqual(this.getElements(), htmlUiListDocument.getElements()) && Intrinsics.areEqual(this.getConditions(), htmlUiListDocument.getConditions()))
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        String docId = this.getDocId();
        int i = 0;
        if (docId != null) {
            hashCode = docId.hashCode();
        } else {
            hashCode = 0;
        }
        int j = hashCode * 31;
        HtmlHeadingUiItem heading1 = this.getHeading();
        if (heading1 != null) {
            hashCode = heading1.hashCode();
        } else {
            hashCode = 0;
        }
        j = (j + hashCode) * 31;
        List<HtmlField> htmlFields = this.getElements();
        if (htmlFields != null) {
            hashCode = htmlFields.hashCode();
        } else {
            hashCode = 0;
        }
        // Multiply-by-31 chain over id, heading and elements, then conditions are added, with 0
        // for any null part.
        j = (j + hashCode) * 31;
        List<ConditionAction> conditionActions = this.getConditions();
        if (conditionActions != null) {
            i = conditionActions.hashCode();
        }
        return j + i;
    }

    @Override
    public void goToFirstError(kotlin.jvm.functions.Function1<? super HtmlValidationResult, Unit> goToElement) throws CallbackException {
        Intrinsics.checkNotNullParameter(goToElement, "goToElement");
        // Walks top-level active entries with no enabled filter, so index counts a whole group as
        // one step.
        Iterator<HtmlField> iterator = this.getActiveElements().iterator();
        int index = 0;

        while (iterator.hasNext()) {
            HtmlField element = iterator.next();
            int nextIndex = index + 1;
            // Same overflow guard as in the base method.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GroupItem symeTor;
            if (element instanceof GroupItem) {
                symeTor = (GroupItem) element;
                Iterator<HtmlField> children = symeTor.getChildren().iterator();
                int innerIndex = 0;

                // Children of a group are validated before the group itself
                while (children.hasNext()) {
                    HtmlField it = children.next();
                    int nextInnerIndex = innerIndex + 1;
                    if (innerIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Example: for [A, G(c1, c2)], c1 is checked as index 1, G's key, innerIndex
                    // 0, and c2 as index 1, innerIndex 1.
                    this.validateField(it, goToElement, index, symeTor.getKey(), innerIndex);
                    innerIndex = nextInnerIndex;
                }
            }

            // The entry itself is checked last, with null groupId and innerIndex; for a group,
            // this runs after its children.
            HtmlUiDocument.validateField$default(this, element, goToElement, index, null, null, 24, null);
            index = nextIndex;
        }

    }

    // Non-empty groups are handed to the action, other elements are added as they are
    private final List<HtmlField> collectWith(Function2<? super List<HtmlField>, ? super GroupItem, Boolean> action) {
        List<HtmlField> newList = new ArrayList<>();
        Iterator<HtmlField> iterator = this.getElements().iterator();

        while (iterator.hasNext()) {
            HtmlField it = iterator.next();
            if (it instanceof GroupItem) {
                // Empty groups are dropped without calling the action.
                if (!((GroupItem) it).getChildren().isEmpty()) {
                    ((Function2) action).invoke(newList, it);
                }
            } else {
                // Non-group fields are kept as they are, in order.
                newList.add(it);
            }
        }

        return newList;
    }

}
