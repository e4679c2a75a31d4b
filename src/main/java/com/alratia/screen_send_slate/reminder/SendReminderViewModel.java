/*
 * Sends a role reminder for the slate held in the shared SendSlateStore. A blank message raises
 * SendSlateFailure. Otherwise the slate's flow id and slate id are taken from the store and
 * passed, with the role, user and message, to AssignRoleRepository. On success it publishes
 * NoAction on the store's events and fires reminderSent, which the reminder fragment uses to close
 * itself.
 */
package com.alratia.screen_send_slate.reminder;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.model.RoleAction;
import com.alratia.screen_send_slate.presentation.SendSlateFailure;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import app.api.error.SlateSummary;
import app.livedata.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SendReminderViewModel extends BaseViewModel {
    private final AssignRoleRepository slateRoleInteractor;
    private final SendSlateStore sendDataHolder;

    private final SingleLiveEvent<Unit> reminderSent;

    public SendReminderViewModel(AssignRoleRepository slateRoleInteractor, SendSlateStore sendDataHolder) {
        super();
        this.slateRoleInteractor = slateRoleInteractor;
        this.sendDataHolder = sendDataHolder;
        this.reminderSent = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<Unit> getReminderSent() {
        return reminderSent;
    }

    public final void sendReminder(String roleId, String userId, String message) {
        // Whitespace-only text counts as blank, so a message of two spaces gets the error rather
        // than a request.
        if (!StringsKt.isBlank(message)) {
            Slate slate = sendDataHolder.getSlate();
            SlateSummary flow = slate != null ? slate.getFlow() : null;
            String flowId = flow != null ? flow.getId() : null;
            Slate currentSlate = sendDataHolder.getSlate();
            String slateId = currentSlate != null ? currentSlate.getId() : null;
            // With no slate, no flow or a missing id the method returns with no error and no
            // event, so the screen shows no change.
            if (flowId == null || slateId == null) {
                return;
            }

            // The request goes through the base class loading wrapper, and the success block runs
            // only when the repository call completes.
            subscribeWithLoading(slateRoleInteractor.sendRoleReminder(flowId, slateId, roleId, userId, message), (Unit it) -> {
                sendDataHolder.getEvents().setValue(RoleAction.NoAction.INSTANCE);
                getReminderSent().postCall();
                return Unit.INSTANCE;
            });
        } else {
            setError(new SendSlateFailure());
        }
    }
}
