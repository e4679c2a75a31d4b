/*
 * Holds four fixed int constants named after layouts, with no logic or state.
 */
package com.alratia.screen_notifications;

public final class LayoutIds {
    public static final int emptyLayout = 2131492917;
    public static final int headerLayout = 2131493020;
    public static final int itemLayout = 2131493074;
    public static final int listLayout = 2131493076;
}
