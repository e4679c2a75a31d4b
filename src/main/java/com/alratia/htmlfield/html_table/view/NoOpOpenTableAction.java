/*
 * Zero-argument Kotlin function singleton whose invoke does nothing and returns Unit;
 * TableItemView starts with it as the open-table action until setOpenTableClickListener replaces
 * it.
 */
package com.alratia.htmlfield.html_table.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpOpenTableAction extends Lambda implements Function0 {
    public static final NoOpOpenTableAction INSTANCE = new NoOpOpenTableAction();

    NoOpOpenTableAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
