package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

import java.util.List;

/**
 * Puts a group's children in place of the group; used for the field list. Returns whether the list
 * changed.
 */
final class AddChildren extends l_2 implements p {
    public static final AddChildren INSTANCE = new AddChildren();

    AddChildren() {
        super(2);
    }

    public final boolean addChildren(List<HtmlField> list, GroupItem element) {
        k_2.e(list, "list");
        k_2.e(element, "element");
        return list.addAll(element.getChildren());
    }

    @Override
    public Object g(Object list, Object element) {
        return addChildren((List) list, (GroupItem) element);
    }

}
