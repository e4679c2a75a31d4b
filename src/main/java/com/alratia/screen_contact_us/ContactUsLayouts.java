/*
 * Holds two integer layout resource ID constants for the contact screen.
 */
package com.alratia.screen_contact_us;

public final class ContactUsLayouts {
    public static final int layoutResId = 2131492902;
    public static final int secondLayoutResId = 2131493088;
}
