/*
 * Holds three R.id values for a workspace entry's image, selection mark and name, each equal to
 * its R.id field.
 */
package app.core.errors;

/**
 * View ids of the sidebar workspace items.
 */
public final class ViewIds {
    public static final int iv_sidebar_item_workspace_image = R.id.iv_sidebar_item_workspace_image;
    public static final int iv_sidebar_selected_workspace = R.id.iv_sidebar_selected_workspace;
    public static final int tv_sidebar_item_worspace_name = R.id.tv_sidebar_item_worspace_name;
}
