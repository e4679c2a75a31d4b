/*
 * Validates an entered email for a role and publishes the result. A valid address goes to the
 * shared SendSlateStore as a RoleIdContainer with the role id, and only after that is saveEvent
 * signalled. An invalid one posts SendSlateCancel to the base error live data, which the
 * fragment's onError turns into a field error.
 */
package com.alratia.screen_send_slate.enter_email;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.model.RoleAction;
import com.alratia.screen_send_slate.presentation.SendSlateCancel;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import app.file.StringUtilsKt;
import app.livedata.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SendSlateEmailViewModel extends BaseViewModel {

    private final SingleLiveEvent<Unit> saveEvent = new SingleLiveEvent<>();
    private final SendSlateStore sendDataHolder;

    public SendSlateEmailViewModel(SendSlateStore sendDataHolder) {
        Intrinsics.checkNotNullParameter(sendDataHolder, "sendDataHolder");
        this.sendDataHolder = sendDataHolder;
    }

    public final SingleLiveEvent<Unit> getSaveEvent() {
        return this.saveEvent;
    }

    public final void saveEmail(String email, String roleId) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        if (StringUtilsKt.isValidEmail(email)) {
            this.sendDataHolder.getEvents().setValue(new RoleAction.RoleIdContainer(roleId, email));
            this.saveEvent.setNull();
            return;
        }
        setError2(new SendSlateCancel());
    }

    /**
     * Reports through the error live data instead of throwing, so a call to saveEmail returns
     * normally even for a bad address.
     */
    private final void setError2(Throwable error) {
        getErrorLiveData().setValue(error);
    }
}
