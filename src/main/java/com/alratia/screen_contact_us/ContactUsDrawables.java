/*
 * Holds two integer resource ID constants grouped under the contact-us package.
 */
package com.alratia.screen_contact_us;

public final class ContactUsDrawables {
    public static final int backgroundResId = 2131231524;
    public static final int iconResId = 2131231350;
}
