/*
 * Zip combiner that pairs the current user with the organization id, so loadReports can unpack
 * both from one value. Both arguments must be non-null, otherwise the parameter check throws.
 */
package com.alratia.screen_audit_trail;

import app.model.local.UserLocal;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class UserOrgCombiner<T1, T2, R> implements BiFunction<UserLocal, String, Pair<? extends UserLocal, ? extends String>> {
    public static final UserOrgCombiner instance = new UserOrgCombiner();

    @Override
    public final Pair<UserLocal, String> apply(UserLocal user, String organizationId) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        return new Pair<>(user, organizationId);
    }
}
