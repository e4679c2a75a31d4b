/*
 * Static helper that builds a new list of duplicates from a list of fields and keeps their order.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormElementsKt {
    // Returns a new list holding a duplicate of every element
    public static final List<HtmlField> copyElements(List<? extends HtmlField> elements) {
        Intrinsics.checkNotNullParameter(elements, "$this$copy");
        // Capacity starts at the input's size, and an empty input yields an empty list.
        ArrayList<HtmlField> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        Iterator<? extends HtmlField> iterator = elements.iterator();

        while (iterator.hasNext()) {
            HtmlField it = iterator.next();
            // Each entry comes from that element's own duplicate(), added in input order.
            destination.add(it.duplicate());
        }

        return destination;
    }
}
