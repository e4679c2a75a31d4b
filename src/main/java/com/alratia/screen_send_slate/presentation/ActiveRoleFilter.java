/*
 * Predicate that keeps a role only when isDefaultAccess is false; SendSlateNotifier uses it to
 * drop such roles before tracking.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.screen_send_slate.model.SlateRoleModel;

import kotlin.jvm.functions.Function1;

final class ActiveRoleFilter implements Function1<SlateRoleModel, Boolean> {
    public static final ActiveRoleFilter INSTANCE = new ActiveRoleFilter();

    ActiveRoleFilter() {}

    @Override
    public Boolean invoke(SlateRoleModel role) {
        return !role.isDefaultAccess();
    }
}
