/*
 * Gives camel-case names to the drawable resources of team management, so addGroup here is
 * R.drawable.add_group. Each value equals the R id it copies.
 */
package com.alratia.screen_team_managment;

public final class DrawableResIds {

    public static final int addGroup = R.drawable.add_group;
    public static final int blockTeammate = R.drawable.block_teammate;
    public static final int ic_avatar_placeholder = R.drawable.ic_avatar_placeholder;
    public static final int makeOwner = R.drawable.make_owner;
    public static final int manageRole = R.drawable.manage_role;
    public static final int placeholder = R.drawable.placeholder;
    public static final int removeTeammate = R.drawable.remove_teammate;
    public static final int selectedBackground = R.drawable.selected_background;
}
