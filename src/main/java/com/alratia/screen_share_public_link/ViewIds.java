/*
 * Gives int handles to the view ids of the public-link sharing screen, each equal to its R.id
 * value, so its views can be looked up through this class.
 */
package com.alratia.screen_share_public_link;

public final class ViewIds {

    public static final int btnShare = R.id.btnShare;
    public static final int switchPublicLink = R.id.switchPublicLink;
    public static final int toolbar = R.id.toolbar;
    public static final int tvCopied = R.id.tvCopied;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvLink = R.id.tvLink;
    public static final int tvRole = R.id.tvRole;
    public static final int tvSelectRole = R.id.tvSelectRole;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitleRole = R.id.tvTitleRole;
}
