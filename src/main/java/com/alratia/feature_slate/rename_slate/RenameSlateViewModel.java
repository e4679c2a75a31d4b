/*
 * Forwards a slate rename to the repository with the flow id, slate id and new name. When the call
 * delivers a result, it fires a one-shot event that the dialog observes in order to close. The
 * base class's subscribeWithLoading runs the call.
 */
package com.alratia.feature_slate.rename_slate;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.livedata.event.SingleLiveEvent;
import app.privavio.SlateRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RenameSlateViewModel extends BaseViewModel {
    private final SlateRepository privavioInteractor;
    /**
     * One-shot signal with no payload that tells the dialog a rename succeeded; each success posts
     * it once.
     */
    private final SingleLiveEvent<Unit> renameEvent;

    public RenameSlateViewModel(SlateRepository privavioInteractor) {
        this.privavioInteractor = privavioInteractor;
        this.renameEvent = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<Unit> getRenameEvent() {
        return this.renameEvent;
    }

    public final void renameSlate(String flowId, String slateId, String newSlateName) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        Intrinsics.checkNotNullParameter(newSlateName, "newSlateName");

        // The event is posted only from the result callback, so a failed repository call never
        // closes the dialog from here.
        subscribeWithLoading(privavioInteractor.renameSlate(flowId, slateId, newSlateName), it -> {
            renameEvent.postCall();
            return Unit.INSTANCE;
        });
    }
}
