/*
 * Loads the slate for a send flow and signals when it is ready. loadSlate chooses between creating
 * and fetching a slate by whether the recipient is blank. It runs the request through the base
 * class's loading subscription, then stores the slate and a revoked flag in SendSlateStore. Last,
 * it fires slateResult, which SendSlateActivity observes.
 */
package com.alratia.screen_send_slate;

import app.event.FlowEvent.FlowClosedSingleton;
import app.privavio.SlateRepository;
import app.livedata.event.SingleLiveEvent;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendSlateActivityViewModel extends BaseViewModel {

    private final SlateRepository privavioInteractor;
    private final SendSlateStore sendDataHolder;
    /**
     * Fired with postCall only after the store has been filled, so observers can read the stored
     * slate.
     */
    private final SingleLiveEvent<Slate> slateResult = new SingleLiveEvent<>();

    public SendSlateActivityViewModel(SlateRepository privavioInteractor, SendSlateStore sendDataHolder) {
        Intrinsics.checkNotNullParameter(privavioInteractor, "privavioInteractor");
        Intrinsics.checkNotNullParameter(sendDataHolder, "sendDataHolder");
        this.privavioInteractor = privavioInteractor;
        this.sendDataHolder = sendDataHolder;
    }

    public final void loadSlate(String flowId, final String recipient) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        // A blank recipient creates the slate from the flow, otherwise the recipient's slate is requested.
        subscribeWithLoading(recipient == null || StringsKt.isBlank(recipient)
                ? privavioInteractor.createSlate(flowId)
                : privavioInteractor.getSlate(flowId, recipient), new Function1<Slate, Unit>() {
            @Override
            public Unit invoke(Slate slate) {
                handleSlate(slate);
                return Unit.INSTANCE;
            }

            public final void handleSlate(Slate it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // This check uses null-or-empty while the others use blank, so a recipient of " "
                // creates a slate and sets revoked to true but posts no FlowClosed event.
                if (recipient == null || recipient.length() == 0) {
                    postEvent(FlowClosedSingleton.INSTANCE);
                }
                // The store is filled before postCall so anything reacting to slateResult finds
                // the new slate.
                sendDataHolder.initSlate(it);
                // True exactly when the slate was created rather than fetched, because both use
                // the same null-or-blank test.
                sendDataHolder.initRevoked(recipient == null || StringsKt.isBlank(recipient));
                getSlateResult().postCall();
            }
        });
    }

    public final SingleLiveEvent<Slate> getSlateResult() {
        return slateResult;
    }
}
