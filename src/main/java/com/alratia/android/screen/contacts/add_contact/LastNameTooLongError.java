/*
 * Marks a last name longer than 25 characters during validation.
 */
package com.alratia.android.screen.contacts.add_contact;

public final class LastNameTooLongError extends Throwable {
    public LastNameTooLongError() {
        super();
    }
}
