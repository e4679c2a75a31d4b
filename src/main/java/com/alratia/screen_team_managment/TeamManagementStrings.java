/*
 * Constants for the screen's title string ids and for the plural resource used to word a user's
 * group count.
 */
package com.alratia.screen_team_managment;

public final class TeamManagementStrings {
    public final static int titleUserManagement = 2131689497;

    public final static int titleEditRoles = 2131689499;

    public final static int user_groups_count = R.plurals.user_groups_count;
}
