/*
 * Posts a ContactCreated event carrying the submitted e-mail through the action's view model
 * whenever a create request emits; the Boolean value is not checked.
 */
package com.alratia.android.screen.contacts.add_contact;

import app.event.FlowEvent.ContactCreated;

import io.reactivex.functions.Consumer;

final class SaveSuccessConsumer<T> implements Consumer<Boolean> {
    final SaveContactAction action;

    SaveSuccessConsumer(SaveContactAction saveContactAction) {
        this.action = saveContactAction;
    }

    @Override
    public final void accept(Boolean result) {
        this.action.viewModel.postEvent(new ContactCreated(this.action.email));
    }
}
