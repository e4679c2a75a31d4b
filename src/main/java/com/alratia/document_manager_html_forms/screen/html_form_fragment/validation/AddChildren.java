/*
 * Function2 that appends every child of a group to a list. HtmlUiListDocument passes its single
 * instance to collectWith, so getFieldElements replaces each non-empty group with that group's
 * children.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.HtmlField;
import app.symetor.GroupItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AddChildren extends Lambda implements Function2 {
    public static final AddChildren INSTANCE = new AddChildren();

    AddChildren() {
        super(2);
    }

    public final boolean addChildren(List<HtmlField> list, GroupItem element) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns the result of addAll, which is true when at least one child was added.
        return list.addAll(element.getChildren());
    }

    @Override
    public Object invoke(Object list, Object element) {
        return addChildren((List) list, (GroupItem) element);
    }

}
