/*
 * A Function0 singleton whose invoke does nothing and returns Unit, used as a required callback
 * where no reaction is wanted.
 */
package com.alratia.android.screen.flows_main.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
