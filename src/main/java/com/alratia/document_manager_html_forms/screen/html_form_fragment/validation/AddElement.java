package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

import java.util.List;

/**
 * Keeps the group itself as one entry; used for the active list. Returns true for the ArrayList
 * built in collectWith.
 */
final class AddElement extends l_2 implements p {
    public static final AddElement INSTANCE = new AddElement();

    AddElement() {
        super(2);
    }

    public final boolean addElement(List<HtmlField> list, GroupItem element) {
        k_2.e(list, "list");
        k_2.e(element, "element");
        return list.add(element);
    }

    @Override
    public Object g(Object list, Object element) {
        return addElement((List) list, (GroupItem) element);
    }

}
