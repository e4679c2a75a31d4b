/*
 * Predicate that HtmlUiDocument.goToFirstError uses to keep only fields whose isEnabledAll is true
 * in the sequence it validates.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditableFilter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EditableFilter INSTANCE = new EditableFilter();

    EditableFilter() {
        super(1);
    }

    public final boolean isEditable(HtmlField it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEnabledAll();
    }

    @Override
    public Object invoke(Object element) {
        // Boxes the result, because the sequence filter calls it as a Function1 that returns an
        // Object.
        return Boolean.valueOf(this.isEditable((HtmlField) element));
    }
}
