/*
 * Color resource ids resolved for the role rows and the activity's text colors.
 */
package com.alratia.screen_share_public_link;

public final class ColorRes {

    public static final int colorHighlight = 2131099997;
    public static final int colorAccent = 2131099775;
    public static final int colorText = 2131099842;
}
