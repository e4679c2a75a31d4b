/*
 * Marks an empty first name during contact validation.
 */
package com.alratia.android.screen.contacts.add_contact;

public final class EmptyFirstNameError extends Throwable {
    public EmptyFirstNameError() {
        super();
    }
}
