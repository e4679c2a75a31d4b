/*
 * Collects the drawable resource ids used by the send-slate screens under one class, one constant
 * per icon. The values are plain ints taken from R.drawable, not images. A caller must load each
 * one through resources, and because resource ids are regenerated per build, they should not be
 * persisted.
 */
package com.alratia.screen_send_slate;

public final class IconIds {
    public static final int assign = R.drawable.assign;
    public static final int document = R.drawable.document;
    public static final int edit = R.drawable.edit;
    public static final int email = R.drawable.email;
    public static final int group = R.drawable.group;
    public static final int ic_variable = R.drawable.ic_variable;
    public static final int invitation_opened = R.drawable.invitation_opened;
    public static final int invitation_pending = R.drawable.invitation_pending;
    public static final int phone = R.drawable.phone;
    public static final int phone_role = R.drawable.phone_role;
    public static final int placeholder = R.drawable.placeholder;
    public static final int remove = R.drawable.remove;
    public static final int resend = R.drawable.resend;
    public static final int send_reminder = R.drawable.send_reminder;
}
