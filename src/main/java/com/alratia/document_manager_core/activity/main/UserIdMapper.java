/*
 * Maps the current User2 to its id string; grantRevisionAccess uses it so the API call receives
 * the id rather than the user.
 */
package com.alratia.document_manager_core.activity.main;

import app.model.User2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserIdMapper<T, R> implements Function<User2, String> {
    public static final UserIdMapper INSTANCE;

    @Override
    public final String apply(User2 user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return user.getId();
    }
    static {
        UserIdMapper instance = new UserIdMapper();
        INSTANCE = instance;
    }
}
