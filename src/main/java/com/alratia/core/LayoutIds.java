/*
 * Publishes the two YouTube layout resource ids of this module as constants that other code can
 * inflate by.
 */
package com.alratia.core;

public final class LayoutIds {
    public static final int YOUTUBE_ITEM = R.layout.youtube_item;
    public static final int YOUTUBE_PLAYER = R.layout.youtube_player;
}
