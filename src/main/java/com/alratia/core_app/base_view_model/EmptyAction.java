/*
 * Shared no-op Function0 that returns Unit; BaseViewModel's $default methods use it when
 * lastAction or onComplete is left to its default.
 */
package com.alratia.core_app.base_view_model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
