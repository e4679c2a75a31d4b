/*
 * Supplies a new TeamManagementAdapter each time it is invoked. One shared INSTANCE serves as the
 * factory for the fragment's lazy adapter field, so each fragment still builds its own adapter on
 * first use.
 */
package com.alratia.screen_team_managment.user.user_management;

import com.alratia.screen_team_managment.TeamManagementAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAdapterHolder extends Lambda<TeamManagementAdapter> implements Function0<TeamManagementAdapter> {
    public static final DefaultAdapterHolder INSTANCE = new DefaultAdapterHolder();

    DefaultAdapterHolder() {
        super(0);
    }

    @Override
    public final TeamManagementAdapter invoke() {
        return new TeamManagementAdapter();
    }
}
