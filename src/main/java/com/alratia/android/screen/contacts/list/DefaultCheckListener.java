/*
 * Default selection listener for ContactsAdapter. It accepts the has-selection flag and does
 * nothing with it, until setSelectionListener replaces it.
 */
package com.alratia.android.screen.contacts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultCheckListener extends Lambda implements Function1 {

    public static final DefaultCheckListener INSTANCE = new DefaultCheckListener();

    DefaultCheckListener() {
        super(1);
    }

    public final void invoke(boolean changed) {
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the Boolean argument and returns Unit.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
