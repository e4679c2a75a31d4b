/*
 * Backs a personal-message screen that works with the shared SendSlateStore. loadCurrentUserSlate
 * pairs the repository's current user with the slate the store holds and emits the pair once
 * through userSlate. sendPersonalMessage checks the subject and the message. When both are
 * non-empty it pushes a PersonalMessageModel action into the store's events and signals
 * sendCompleted. When either is empty the problem goes to the base class error channel and nothing
 * is pushed.
 */
package com.alratia.screen_send_slate.personal_message;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.model.RoleAction;
import com.alratia.screen_send_slate.presentation.SendSlateFailure;
import com.alratia.screen_send_slate.presentation.SendSlateRetry;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import app.livedata.event.SingleLiveEvent;
import app.model.local.UserLocal;
import app.privavio.SlateRepository;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalMessageViewModel extends BaseViewModel {
    private final SendSlateStore sendDataHolder;
    private final SlateRepository privavioInteractor;

    private final SingleLiveEvent<Pair<UserLocal, Slate>> userSlate;

    private final SingleLiveEvent<Unit> sendCompleted;

    public PersonalMessageViewModel(SendSlateStore sendDataHolder, SlateRepository privavioInteractor) {
        super();
        this.sendDataHolder = sendDataHolder;
        this.privavioInteractor = privavioInteractor;
        this.userSlate = new SingleLiveEvent<>();
        this.sendCompleted = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<Unit> getSendCompleted() {
        return sendCompleted;
    }

    public final SingleLiveEvent<Pair<UserLocal, Slate>> getUserSlate() {
        return userSlate;
    }

    public final void loadCurrentUserSlate() {
        subscribeBy(privavioInteractor.getUser(), (UserLocal user) -> {
            // The slate is read from the store when the user arrives, so it reflects whatever the
            // store holds at that moment, which may be null.
            getUserSlate().setValue(TuplesKt.to(user, sendDataHolder.getSlate()));
            return Unit.INSTANCE;
        });
    }

    public final void sendPersonalMessage(String roleId, String subject, String message) {
        validateAndSend(subject, message, (validSubject, validMessage) -> {
            RoleAction.PersonalMessageModel action = new RoleAction.PersonalMessageModel(roleId, validSubject, validMessage);
            sendDataHolder.getEvents().setValue(action);
            // This runs only after the action has been set on the store's events, so observers of
            // sendCompleted see the action already published.
            getSendCompleted().setNull();
            return Unit.INSTANCE;
        });
    }

    private void validateAndSend(String subject, String message, Function2<? super String, ? super String, Unit> onValid) {
        // The subject is checked first, so when both are empty only SendSlateRetry is reported.
        // Only length is tested, so whitespace-only text passes as valid here.
        if (subject.length() == 0) {
            setError(new SendSlateRetry());
        } else if (message.length() == 0) {
            setError(new SendSlateFailure());
        } else {
            onValid.invoke(subject, message);
        }
    }

}
