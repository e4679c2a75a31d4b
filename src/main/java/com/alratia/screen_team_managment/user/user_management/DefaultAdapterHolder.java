package com.alratia.screen_team_managment.user.user_management;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared factory; each fragment's lazy calls it once, so every fragment gets its own adapter.
 */
final class DefaultAdapterHolder extends Lambda<UserManagementAdapter> implements Function0<UserManagementAdapter> {
    public static final DefaultAdapterHolder INSTANCE = new DefaultAdapterHolder();

    DefaultAdapterHolder() {
        super(0);
    }

    @Override
    public final UserManagementAdapter invoke() {
        return new UserManagementAdapter();
    }
}
