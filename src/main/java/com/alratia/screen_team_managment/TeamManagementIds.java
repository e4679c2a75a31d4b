/*
 * Exposes the resource ids of the group-members pager and its tabs as constants.
 */
package com.alratia.screen_team_managment;

public final class TeamManagementIds {
    public final static int groupMembersPager = R.id.group_members_pager;
    public final static int groupMembersTabs = R.id.group_members_tabs;
}
