package com.alratia.screen_team_managment;

public final class Ids {

    public static final int btnSaveGroup = R.id.btnSaveGroup;
    public static final int btn_orange_action = R.id.btn_orange_action;
    public static final int btn_primary_action = R.id.btn_primary_action;
    public static final int chip_group_manage_groups = R.id.chip_group_manage_groups;
    public static final int chip_group_user_groups = R.id.chip_group_user_groups;
    public static final int container = R.id.container;
    public static final int divider_1 = R.id.divider_1;
    public static final int et_group_name = R.id.et_group_name;
    public static final int gr_request_window = R.id.gr_request_window;
    public static final int groupNameInput = R.id.groupNameInput;
    public static final int iconId = R.id.iconId;
    public static final int ivTeamUserAvatar = R.id.ivTeamUserAvatar;
    public static final int ivTeamUserMore = R.id.ivTeamUserMore;
    public static final int iv_role_info_icon = R.id.iv_role_info_icon;
    public static final int iv_user_management_avatar = R.id.iv_user_management_avatar;
    public static final int rvUserRoles = R.id.rvUserRoles;
    public static final int rv_roles_info = R.id.rv_roles_info;
    public static final int rv_user_management_user_roles = R.id.rv_user_management_user_roles;
    public static final int str_user_management = R.id.str_user_management;
    public static final int tagsGroup = R.id.tagsGroup;
    public static final int teammateInput = R.id.teammateInput;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_manage_groups = R.id.toolbar_manage_groups;
    public static final int toolbar_roles_info = R.id.toolbar_roles_info;
    public static final int toolbar_user_management = R.id.toolbar_user_management;
    public static final int tvTeamUserStatus = R.id.tvTeamUserStatus;
    public static final int tvTeamUserSubtitle = R.id.tvTeamUserSubtitle;
    public static final int tvTeamUserTitle = R.id.tvTeamUserTitle;
    public static final int tvYouSign = R.id.tvYouSign;
    public static final int tv_groups_count_title = R.id.tv_groups_count_title;
    public static final int tv_role_info_description = R.id.tv_role_info_description;
    public static final int tv_role_info_title = R.id.tv_role_info_title;
    public static final int tv_user_management_edit_groups = R.id.tv_user_management_edit_groups;
    public static final int tv_user_management_edit_roles = R.id.tv_user_management_edit_roles;
    public static final int tv_user_management_status = R.id.tv_user_management_status;
    public static final int tv_user_management_user_email = R.id.tv_user_management_user_email;
    public static final int tv_user_management_user_name = R.id.tv_user_management_user_name;
    public static final int tv_user_management_user_phone = R.id.tv_user_management_user_phone;
    public static final int tv_user_roles_title = R.id.tv_user_roles_title;
    public static final int user_groups_group = R.id.user_groups_group;
}
