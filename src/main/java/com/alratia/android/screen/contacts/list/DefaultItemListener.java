/*
 * Default group click listener for ContactsAdapter. It accepts each ContactListAction and takes no
 * further action, until setGroupClickListener installs a real handler.
 */
package com.alratia.android.screen.contacts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultItemListener extends Lambda implements Function1 {

    public static final DefaultItemListener INSTANCE = new DefaultItemListener();

    DefaultItemListener() {
        super(1);
    }

    public final void invoke(ContactListAction action) {
        // A null action is still rejected, even though the action is otherwise ignored.
        Intrinsics.checkNotNullParameter(action, "it");
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ContactListAction) p1);
        return Unit.INSTANCE;
    }
}
