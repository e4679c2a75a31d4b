/*
 * Color resource ids for the send-slate screens. They cover a background per status (created,
 * sent, in progress, completed, declined, failed), default and accent text and backgrounds, and
 * the default and fallback role colors. They are ids, so a Context must resolve them into actual
 * color values.
 */
package com.alratia.screen_send_slate;

public final class SendSlateColors {
    public static final int accentBackground = R.color.accentBackground;
    public static final int accentText = R.color.accentText;
    public static final int completedBackground = R.color.completedBackground;
    public static final int createdBackground = R.color.createdBackground;
    public static final int declinedBackground = R.color.declinedBackground;
    public static final int defaultBackground = R.color.defaultBackground;
    public static final int defaultRoleColor = R.color.defaultRoleColor;
    public static final int defaultText = R.color.defaultText;
    public static final int failedBackground = R.color.failedBackground;
    public static final int fallbackRoleColor = R.color.fallbackRoleColor;
    public static final int inProgressBackground = R.color.inProgressBackground;
    public static final int sentBackground = R.color.sentBackground;
}
