/*
 * Gives int handles to the layouts of the team management screens, each equal to its R.layout id.
 * Some names are camel-cased, as activityUserManagement for activity_user_management, and others
 * keep the resource name.
 */
package com.alratia.screen_team_managment;

public final class LayoutIds {

    public static final int activityUserManagement = R.layout.activity_user_management;
    public static final int activity_manage_groups = R.layout.activity_manage_groups;
    public static final int activity_role_info = R.layout.activity_role_info;
    /**
     * addGroup here is a layout id; DrawableResIds and LabelRes have fields with the same name for
     * other resource types.
     */
    public static final int addGroup = R.layout.add_group;
    public static final int fragment_user_management = R.layout.fragment_user_management;
    public static final int itemTag = R.layout.item_tag;
    public static final int itemTeamMember = R.layout.item_team_member;
    public static final int item_role_info = R.layout.item_role_info;
    public static final int participantRoleItem = R.layout.participant_role_item;
    public static final int activity_edit_roles = R.layout.activity_edit_roles;
    public static final int fragment_edit_groups = R.layout.fragment_edit_groups;
}
