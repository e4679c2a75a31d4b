/*
 * Card-style document that keeps its own copies of the constructor values and returns them through
 * overridden getters. Its active elements come from the flattened list, where groups are expanded,
 * with formula items and disabled fields removed, and with the first remaining entry removed when
 * it carries the heading's key. Field elements are the same list, so validation and lookups see
 * one flat set. Equality and hashing cover id, heading, elements and conditions.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.formula.item.FormulaItem;
import app.html.model.HtmlHeadingUiItem;
import app.condition.ConditionAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HtmlUiCardDocument extends HtmlUiDocument {
    private final String docId;
    private final HtmlHeadingUiItem heading;
    private final List<HtmlField> elements;
    private final List<ConditionAction> conditions;

    public HtmlUiCardDocument(String docId, HtmlHeadingUiItem heading, List<? extends HtmlField> elements, List<ConditionAction> conditions) {
        // The base constructor receives the same references, so the base fields and these
        // overrides hold the same values.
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
    public HtmlUiCardDocument(String docId, HtmlHeadingUiItem heading, List elements, List conditions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 ignores the passed conditions and uses an empty list; other bits leave
        // every argument as passed.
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
        // Starts from getFlatElements, so each group contributes its getAllGroupElements in its
        // place.
        Iterable<HtmlField> flatElements = this.getFlatElements();
        Collection destination = new ArrayList<>();
        Iterator<HtmlField> iterator = flatElements.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            HtmlField it = (HtmlField) element;
            // Skips FormulaItem fields and any field whose isEnabledAll is false.
            if (!(it instanceof FormulaItem) && it.isEnabledAll()) {
                destination.add(element);
            }
        }
        // Only the first surviving element is compared with the heading key, and it is removed on
        // a match; a matching element further down stays. A null heading or an empty result skips
        // this step.
        List result = CollectionsKt.toMutableList(destination);
        // The heading is not an active element when it closes the flat list
        if (this.getHeading() != null && !result.isEmpty() && Intrinsics.areEqual(((HtmlField) result.get(0)).getKey(), this.getHeading().getKey()))
            CollectionsKt.removeFirst(result);
        return result;
    }

    @Override
    public List<HtmlField> getFieldElements() {
        // Card documents use the active list for fields too, and each call builds a fresh list.
        return this.getActiveElements();
    }

    public String toString() {
        return "HtmlUiCardDocument(docId=" + this.getDocId() + ", heading=" + this.getHeading() + ", elements=" + this.getElements() + ", conditions=" + this.getConditions() + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlUiCardDocument) {
                HtmlUiCardDocument htmlUiCardDocument = (HtmlUiCardDocument) other;
                // The heading may be null, and two null headings compare equal through
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.getDocId(), htmlUiCardDocument.getDocId()) && Intrinsics.areEqual(this.getHeading(), htmlUiCardDocument.getHeading()) && Intrinsics.areEqual(this.getElements(), htmlUiCardDocument.getElements()) && Intrinsics.areEqual(this.getConditions(), htmlUiCardDocument.getConditions()))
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
        // Uses the standard multiply-by-31 chain over id, heading, elements and conditions, with 0
        // for a null heading.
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
        j = (j + hashCode) * 31;
        List<ConditionAction> conditionActions = this.getConditions();
        if (conditionActions != null) {
            i = conditionActions.hashCode();
        }
        return j + i;
    }
}
