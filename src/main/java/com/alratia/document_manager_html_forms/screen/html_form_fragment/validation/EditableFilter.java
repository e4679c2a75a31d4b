package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Predicate for the validation walk: it keeps elements whose isEnabledAll is true. It holds no
 * state, so INSTANCE is shared.
 */
final class EditableFilter extends l_2 implements i.c0.c.l_2 {
    public static final EditableFilter INSTANCE = new EditableFilter();

    EditableFilter() {
        super(1);
    }

    public final boolean isEditable(HtmlField it) {
        k_2.e(it, "it");
        return it.isEnabledAll();
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(this.isEditable((HtmlField) element));
    }
}
