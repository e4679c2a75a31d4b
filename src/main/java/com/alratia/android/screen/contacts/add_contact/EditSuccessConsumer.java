/*
 * Posts FlowEvent.FirstSingleton through the action's view model whenever an update request emits;
 * the Boolean value is not checked.
 */
package com.alratia.android.screen.contacts.add_contact;

import app.event.FlowEvent;

import io.reactivex.functions.Consumer;

final class EditSuccessConsumer<T> implements Consumer<Boolean> {
    final SaveContactAction action;

    EditSuccessConsumer(SaveContactAction saveContactAction) {
        this.action = saveContactAction;
    }

    @Override
    public final void accept(Boolean result) {
        this.action.viewModel.postEvent(FlowEvent.FirstSingleton.INSTANCE);
    }
}
