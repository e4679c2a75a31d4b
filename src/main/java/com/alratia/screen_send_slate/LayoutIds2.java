/*
 * Layout resource ids for the variable picker, email entry and personal message views, read from
 * R.
 */
package com.alratia.screen_send_slate;

public final class LayoutIds2 {
    public static final int activity_select_variable = R.layout.activity_select_variable;
    public static final int enter_email = R.layout.enter_email;
    public static final int personalMessageLayout = R.layout.personal_message_layout;
}
