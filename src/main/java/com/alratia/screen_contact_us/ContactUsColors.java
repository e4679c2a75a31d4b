/*
 * Holds two integer color resource ID constants for the contact screen.
 */
package com.alratia.screen_contact_us;

public final class ContactUsColors {
    public static final int buttonColorResId = 2131099997;
    public static final int titleColorResId = 2131099775;
}
