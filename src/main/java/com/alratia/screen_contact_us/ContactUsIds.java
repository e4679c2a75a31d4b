/*
 * Re-exports one view id from the module's R class as a constant under this package.
 */
package com.alratia.screen_contact_us;

public final class ContactUsIds {
    public static final int problemNameViewId = R.id.problemNameViewId;
}
