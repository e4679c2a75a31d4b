/*
 * Checks a teammate email and tells the dialog when it can go ahead. An email that fails
 * isValidEmail makes no network call and sets a ResourceException with the invalidEmail label. A
 * valid email goes to canAddTeammate under the base class's loading wrapper, and
 * InviteResultHandler then fires inviteEvent. That event is a SingleLiveEvent with no payload.
 */
package com.alratia.screen_team_managment.add_teammate;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.LabelRes;
import com.alratia.screen_team_managment.TeamManagementInteractor;

import app.error2.ResourceException;
import app.livedata.event.SingleLiveEvent;
import app.file.StringUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTeammateViewModel extends BaseViewModel {
    private final SingleLiveEvent<Unit> inviteEvent;
    private final TeamManagementInteractor interactor;

    public final void inviteByEmail(final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        if (StringUtilsKt.isValidEmail(email)) {
            // Only a completed call reaches InviteResultHandler; the loading wrapper handles
            // errors.
            this.subscribeWithLoading(this.interactor.canAddTeammate(email), new InviteResultHandler());
        } else {
            setError(new ResourceException(LabelRes.invalidEmail));
        }
    }

    public final SingleLiveEvent<Unit> getInviteEvent() {
        return this.inviteEvent;
    }

    public AddTeammateViewModel(TeamManagementInteractor interactor) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.inviteEvent = new SingleLiveEvent<>();
    }

    private final class InviteResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        InviteResultHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Boolean bool1) {
            onResult(bool1);
            return Unit.INSTANCE;
        }

        /**
         * The Boolean from canAddTeammate is not read here; any completed call fires the event.
         */
        public final void onResult(boolean bool) {
            AddTeammateViewModel.this.getInviteEvent().call();
        }
    }
}
