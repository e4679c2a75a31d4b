/*
 * Validates the three contact fields in a fixed order and, only when all pass, runs a
 * SaveContactAction that creates or updates the contact through ContactsRepository. Only the first
 * failing check is reported, as a screen-specific throwable passed to setError.
 */
package com.alratia.android.screen.contacts.add_contact;

import app.account.ContactLocal;
import app.file.StringUtilsKt;
import app.login.InvalidEmailException;

import com.alratia.android.screen.contacts.ContactsRepository;
import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddContactViewModel extends BaseViewModel {
    private final ContactsRepository contactsInteractor;

    public AddContactViewModel(ContactsRepository contactsRepository) {
        this.contactsInteractor = contactsRepository;
    }

    /**
     * Static accessor through which SaveContactAction reaches the private repository.
     */
    public static final ContactsRepository getContactsInteractor(AddContactViewModel model) {
        return model.contactsInteractor;
    }

    /**
     * Checks run in this order: first name empty, first name over 25, last name empty, last name
     * over 25, e-mail format, e-mail over 100. A 120-character malformed e-mail therefore reports
     * InvalidEmailException, not EmailTooLongError.
     */
    private final void validateAndSave(String firstName, String lastName, String email, Function0<Unit> onValid) {
        Throwable error;
        if (firstName.length() == 0) {
            error = new EmptyFirstNameError();
        } else if (firstName.length() > 25) {
            error = new FirstNameTooLongError();
        } else if (!(lastName.length() == 0)) {
            if (lastName.length() > 25) {
                error = new LastNameTooLongError();
            } else if (!StringUtilsKt.isValidEmail(email)) {
                error = new InvalidEmailException();
            } else if (email.length() > 100) {
                error = new EmailTooLongError();
            } else {
                // onValid runs synchronously and setError is skipped.
                onValid.invoke();
                return;
            }
        } else {
            error = new EmptyLastNameError();
        }
        setError(error);
    }

    public final void saveContact(String firstName, String lastName, String email, ContactLocal contactLocal) {
        validateAndSave(firstName, lastName, email, new SaveContactAction(this, contactLocal, firstName, lastName, email));
    }
}
