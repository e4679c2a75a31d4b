/*
 * Constants for layout resource ids: one raw integer and the send-reminder layout.
 */
package com.alratia.screen_send_slate;

public final class LayoutIds {
    public static final int layoutRes = 2130903043;
    public static final int sendReminder = R.layout.send_reminder;
}
