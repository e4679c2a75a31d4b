/*
 * Casts each item to Boolean, null-checks it and emits Unit in its place; grantRevisionAccess uses
 * it to drop the result of addUserToSlate.
 */
package com.alratia.document_manager_core.activity.main;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

final class ToUnitMapper<T, R> implements Function {
    public static final ToUnitMapper INSTANCE;

    public final void acceptResult(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }


    static {
        ToUnitMapper instance = new ToUnitMapper();
        INSTANCE = instance;
    }


    @Override
    public Object apply(Object result) {
        acceptResult((Boolean) result);
        return Unit.INSTANCE;
    }
}
