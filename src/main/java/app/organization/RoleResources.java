/*
 * Pairs each role with two string resource ids, one for its icon and one for its title. It
 * includes a workspace owner role that RolePriority has no value for, so code that maps one to the
 * other must handle that case.
 */
package app.organization;

public final class RoleResources {
    public static final int auditor_icon = R.string.auditor_icon;
    public static final int auditor_title = R.string.auditor_title;
    public static final int flow_creator_icon = R.string.flow_creator_icon;
    public static final int flow_creator_title = R.string.flow_creator_title;
    public static final int guest_icon = R.string.guest_icon;
    public static final int guest_title = R.string.guest_title;
    public static final int member_icon = R.string.member_icon;
    public static final int member_title = R.string.member_title;
    public static final int supervisor_icon = R.string.supervisor_icon;
    public static final int supervisor_title = R.string.supervisor_title;
    public static final int workspace_owner_icon = R.string.workspace_owner_icon;
    public static final int workspace_owner_title = R.string.workspace_owner_title;
}
