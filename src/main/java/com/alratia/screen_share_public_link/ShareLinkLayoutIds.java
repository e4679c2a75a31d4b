/*
 * Layout resource ids for the public link screen and its list item.
 */
package com.alratia.screen_share_public_link;

public final class ShareLinkLayoutIds {

    public static final int layoutSharePublicLink = R.layout.activity_share_public_link;
    public static final int layoutSharePublicLinkItem = R.layout.item_share_public_link;
}
