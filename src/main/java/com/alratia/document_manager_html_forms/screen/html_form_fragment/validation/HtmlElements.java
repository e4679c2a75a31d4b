/*
 * Immutable pair of field lists labelled old and new, with equality, hashing and printing over
 * both.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HtmlElements {
    private final List<HtmlField> old;
    private final List<HtmlField> newElements;

    public HtmlElements(List<? extends HtmlField> old, List<? extends HtmlField> newElements) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newElements, "new");
        // The given lists are stored as references without copying, so changes made to them
        // elsewhere are visible through the getters.
        this.old = (List<HtmlField>) old;
        this.newElements = (List<HtmlField>) newElements;
    }

    public final List<HtmlField> getOld() {
        return this.old;
    }

    public final List<HtmlField> getNew() {
        return this.newElements;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlElements) {
                HtmlElements htmlElements = (HtmlElements) other;
                // Both lists must be equal, and List.equals compares element by element in order.
                if (Intrinsics.areEqual(this.old, htmlElements.old) && Intrinsics.areEqual(this.newElements, htmlElements.newElements))
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        List<HtmlField> list = this.old;
        int i = 0;
        if (list != null) {
            hashCode = list.hashCode();
        } else {
            hashCode = 0;
        }
        // Example: old hashing to 1 and new hashing to 2 gives 1 * 31 + 2 = 33.
        int j = hashCode * 31;
        list = this.newElements;
        if (list != null) {
            i = list.hashCode();
        }
        return j + i;
    }

    public String toString() {
        return "HtmlElements(old=" + this.old + ", new=" + this.newElements + ")";
    }
}
