/*
 * Function2 that appends the group item itself to a list, not its children. HtmlUiListDocument
 * passes its shared instance to collectWith, so getActiveElements keeps each non-empty group as
 * one entry.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AddElement extends Lambda implements Function2 {
    public static final AddElement INSTANCE = new AddElement();

    AddElement() {
        super(2);
    }

    public final boolean addElement(List<HtmlField> list, GroupItem element) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(element, "element");
        return list.add(element);
    }

    @Override
    public Object invoke(Object list, Object element) {
        // Boxes the boolean from addElement, because Function2 must return an Object.
        return addElement((List) list, (GroupItem) element);
    }

}
