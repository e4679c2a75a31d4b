/*
 * Zero-argument Kotlin function singleton whose invoke does nothing and returns Unit;
 * TableItemView.resetError installs it as the button click action.
 */
package com.alratia.htmlfield.html_table.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    NoOpDismissAction() {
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
