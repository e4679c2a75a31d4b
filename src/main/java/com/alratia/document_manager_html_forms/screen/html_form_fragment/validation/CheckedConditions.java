/*
 * Immutable value that pairs an HtmlElements old/new snapshot with an index; equality, hashing and
 * printing all use both fields.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedConditions {
    private final HtmlElements elements;
    private final int indexToGo;

    public CheckedConditions(HtmlElements elements, int indexToGo) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
        this.indexToGo = indexToGo;
    }

    public final HtmlElements getElements() {
        return elements;
    }

    public final int getIndexToGo() {
        return indexToGo;
    }

    /**
     * Equal when it is the same instance, or when the other CheckedConditions has equal elements
     * and the same indexToGo.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckedConditions) {
                CheckedConditions checkedConditions = (CheckedConditions) other;
                if (Intrinsics.areEqual(this.elements, checkedConditions.elements) && this.indexToGo == checkedConditions.indexToGo)
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        HtmlElements elements = this.elements;
        if (elements != null) {
            hashCode = elements.hashCode();
        } else {
            hashCode = 0;
        }
        // Example: elements hashing to 2 with indexToGo 3 gives 2 * 31 + 3 = 65.
        return hashCode * 31 + this.indexToGo;
    }

    public String toString() {
        return "CheckedConditions(elements=" + this.elements + ", indexToGo=" + this.indexToGo + ")";
    }
}
