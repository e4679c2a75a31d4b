/*
 * Navigation targets for the team screens, modeled as two singleton subclasses. Each one is
 * identified by the type name from Described, which the navigator passes to replaceFragment.
 */
package com.alratia.screen_team_managment.user;

import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TeamRoute implements Described {
    /**
     * Subclasses pass null here. The marker parameter only serves to reach the private no-argument
     * constructor.
     */
    public TeamRoute(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Type name that TeamRouteNavigator passes to replaceFragment along with the container id.
     */
    public String getTypeName() {
        return Described.DescribedHelper.getTypeName(this);
    }


    private TeamRoute() {
    }

    public static final class EditGroupsRoute extends TeamRoute {
        public static final EditGroupsRoute instance = new EditGroupsRoute();
        /**
         * Same object as instance, exposed under a second name.
         */
        public static final EditGroupsRoute INSTANCE = instance;

        private EditGroupsRoute() {
            super(null);
        }
    }

    public static final class UserManagementRoute extends TeamRoute {
        public static final UserManagementRoute instance = new UserManagementRoute();
        public static final UserManagementRoute INSTANCE = instance;

        private UserManagementRoute() {
            super(null);
        }
    }
}
