/*
 * Marks an empty last name during contact validation.
 */
package com.alratia.android.screen.contacts.add_contact;

public final class EmptyLastNameError extends Throwable {
    public EmptyLastNameError() {
        super();
    }
}
