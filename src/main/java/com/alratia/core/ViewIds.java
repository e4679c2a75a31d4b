/*
 * Publishes five view id resources of this module's generated R class as constants, used with
 * findViewById on inflated layouts.
 */
package com.alratia.core;

public final class ViewIds {
    public static final int PLACEHOLDER = R.id.PLACEHOLDER;
    public static final int PLAYER_VIEW = R.id.PLAYER_VIEW;
    public static final int THUMBNAIL = R.id.THUMBNAIL;
    public static final int VIDEO_TITLE = R.id.VIDEO_TITLE;
    public static final int YOUTUBE_VIEW = R.id.YOUTUBE_VIEW;
}
