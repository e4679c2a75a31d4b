/*
 * Drawable resource ids for the public link sharing screen, gathered into constants.
 */
package com.alratia.screen_share_public_link;

public final class ShareLinkDrawableIds {

    /**
     * Plain aliases of generated R ids; renaming a resource requires changing the matching line
     * here.
     */
    public static final int drawableLinkIcon = R.drawable.bg_share_link_icon;
    public static final int drawableLinkBackground = R.drawable.bg_share_link_rounded;
    public static final int drawableLinkShare = R.drawable.icon_share_link;
    public static final int drawableLinkDisabled = R.drawable.drawable_link_disabled;
    public static final int drawableLinkEnabled = R.drawable.drawable_link_enabled;
}
