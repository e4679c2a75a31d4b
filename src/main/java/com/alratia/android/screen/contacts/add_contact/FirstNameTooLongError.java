/*
 * Marks a first name longer than 25 characters during validation.
 */
package com.alratia.android.screen.contacts.add_contact;

public final class FirstNameTooLongError extends Throwable {
    public FirstNameTooLongError() {
        super();
    }
}
