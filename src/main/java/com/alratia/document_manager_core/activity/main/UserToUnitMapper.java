/*
 * Casts each item to the API User, null-checks it and emits Unit in its place; refreshUser uses it
 * so subscribers learn only that getUserFull produced a value.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class UserToUnitMapper<T, R> implements Function {
    public static final UserToUnitMapper INSTANCE;

    public final void acceptUser(User it) {
        Intrinsics.checkNotNullParameter(it, "it");

    }

    static {
        UserToUnitMapper instance = new UserToUnitMapper();
        INSTANCE = instance;
    }

    @Override
    public Object apply(Object user) {
        acceptUser((User) user);
        return Unit.INSTANCE;
    }
}
