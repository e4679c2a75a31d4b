/*
 * Save step that validation runs once all fields pass. It captures the view model, the optional
 * existing contact and the field values. A null contact leads to createContact; otherwise
 * updateContact keyed by the contact's label. The matching success consumer is attached with
 * doOnNext, and the resulting observable goes to the base view model's subscribe helper.
 */
package com.alratia.android.screen.contacts.add_contact;

import app.account.ContactLocal;

import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaveContactAction extends Lambda<Unit> implements Function0<Unit> {
    final ContactLocal contact;
    final String email;
    final String firstName;
    final String lastName;
    final AddContactViewModel viewModel;

    SaveContactAction(AddContactViewModel viewModel, ContactLocal contact, String firstName, String lastName, String email) {
        super(0);
        this.viewModel = viewModel;
        this.contact = contact;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public final void execute() {
        Observable<Boolean> request;
        Consumer onSuccess;
        if (this.contact == null) {
            request = AddContactViewModel.getContactsInteractor(this.viewModel).createContact(this.firstName, this.lastName, this.email);
            onSuccess = new SaveSuccessConsumer<Object>(this);
        } else {
            // The existing contact's label identifies which record to update; the new field values
            // replace the old ones.
            request = AddContactViewModel.getContactsInteractor(this.viewModel).updateContact(this.contact.getLabel(), this.firstName, this.lastName, this.email);
            onSuccess = new EditSuccessConsumer<Object>(this);
        }
        // doOnNext runs the consumer for each emitted value before downstream subscribers see it,
        // so one event is posted per emission.
        Observable<Boolean> action = request.doOnNext(onSuccess);
        AddContactViewModel model = this.viewModel;
        // Mask 1 leaves the second argument at its default value.
        BaseViewModel.subscribeByWithLoadingAndFinish$default(model, action, null, 1, null);
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
