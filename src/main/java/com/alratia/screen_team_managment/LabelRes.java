/*
 * Gives callers int handles to the string resources of the team management screens, each equal to
 * its R.string id. The names keep the resource names, so the mixed camelCase and snake_case mirror
 * the resource files.
 */
package com.alratia.screen_team_managment;

public final class LabelRes {

    /**
     * The state_title and state_action strings come in pairs for active, deactivated and pending;
     * owner has only a title.
     */
    public static final int active_state_action = R.string.active_state_action;
    public static final int active_state_title = R.string.active_state_title;
    public static final int addGroup = R.string.addGroup;
    public static final int blockTeammate = R.string.blockTeammate;
    public static final int deactivated_state_action = R.string.deactivated_state_action;
    public static final int deactivated_state_title = R.string.deactivated_state_title;
    public static final int edit_group_title = R.string.edit_group_title;
    public static final int errorInvalidInput = R.string.errorInvalidInput;
    public static final int errorRequiredField = R.string.errorRequiredField;
    public static final int group_name = R.string.group_name;
    public static final int group_name_invalid = R.string.group_name_invalid;
    public static final int group_name_too_short = R.string.group_name_too_short;
    public static final int hint = R.string.hint;
    public static final int invalidEmail = R.string.invalidEmail;
    public static final int makeOwner = R.string.makeOwner;
    public static final int manageRole = R.string.manageRole;
    public static final int message = R.string.message;
    public static final int message_role_request = R.string.message_role_request;
    public static final int negativeButton = R.string.negativeButton;
    public static final int noAction = R.string.noAction;
    public static final int owner_state_title = R.string.owner_state_title;
    public static final int pending_state_action = R.string.pending_state_action;
    public static final int pending_state_title = R.string.pending_state_title;
    public static final int positiveButton = R.string.positiveButton;
    public static final int removeTeammate = R.string.removeTeammate;
    public static final int secondary_action_default = R.string.secondary_action_default;
    /**
     * statusActive, statusBlocked and statusInvited share their names with constants in ColorRes,
     * but these are string ids and those are color ids. Passing one where the other is expected
     * still compiles, because both are plain ints.
     */
    public static final int statusActive = R.string.statusActive;
    public static final int statusActiveAdmin = R.string.statusActiveAdmin;
    public static final int statusApproveRequired = R.string.statusApproveRequired;
    public static final int statusBlocked = R.string.statusBlocked;
    public static final int statusInvited = R.string.statusInvited;
    public static final int title = R.string.title;
    public static final int workspaceOwnerLabel = R.string.workspaceOwnerLabel;
    public static final int youLabel = R.string.youLabel;
}
