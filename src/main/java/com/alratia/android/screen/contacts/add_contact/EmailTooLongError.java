/*
 * Marks an e-mail longer than 100 characters during contact validation.
 */
package com.alratia.android.screen.contacts.add_contact;

public final class EmailTooLongError extends Throwable {
    public EmailTooLongError() {
        super();
    }
}
