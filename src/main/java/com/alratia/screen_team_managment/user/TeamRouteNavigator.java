/*
 * Shows the screen for a TeamRoute by replacing the fragment in the team container. The subclass
 * of the route chooses the fragment, and the route's type name is passed along with it.
 */
package com.alratia.screen_team_managment.user;

import androidx.fragment.app.FragmentManager;

import app.ui.fragment.ModeRenderer;

import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.user.edit_groups.EditGroupsFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Controls navigation
 *
 */
public final class TeamRouteNavigator implements ModeRenderer<TeamRoute> {

    public int getContainerId() {
        return containerId;
    }

    /**
     * Fixed container id taken from Ids and used for every replacement.
     */
    private final int containerId = Ids.container;


    @Override
    public void render(TeamRoute route, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(route, "route");
        // A null manager makes render do nothing. Routes other than the two known subclasses are
        // also ignored.
        if (fragmentManager != null) {
            if (route instanceof TeamRoute.UserManagementRoute) {
                // Passes the factory rather than a fragment, so the UserManagementFragment is
                // built by UserManagementFragmentFactory.
                FragmentManagerKt.replaceFragment(fragmentManager, route.getTypeName(), getContainerId(), UserManagementFragmentFactory.instance);

            } else if (route instanceof TeamRoute.EditGroupsRoute) {
                // Creates a new EditGroupsFragment on every render call through the defaulted form
                // of replaceFragment.
                FragmentManagerKt.replaceFragment$default(fragmentManager, route.getTypeName(), getContainerId(), new EditGroupsFragment(), false, 8, null);
            }
        }

    }

}
