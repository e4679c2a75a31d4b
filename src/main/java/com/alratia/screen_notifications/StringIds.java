package com.alratia.screen_notifications;

/**
 * Static final int constants are inlined into callers at compile time.
 */
public final class StringIds {
    public static final int errorString = 2131820956;
    public static final int messageString = 2131820957;
    public static final int subtitleString = 2131821074;
    public static final int titleString = 2131821233;
}
