/*
 * Function reference to a SingleLiveEvent's postValue, used as the result callback in
 * loadPlanAccess so that each mapped PaywallState is posted to planState.
 */
package com.alratia.screen_paywall;

import app.livedata.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PlanStatePoster extends FunctionReferenceImpl implements Function1 {
    PlanStatePoster(SingleLiveEvent singleLiveEvent) {
        super(1, singleLiveEvent, SingleLiveEvent.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    public final void postState(PaywallState paywallState) {
        ((SingleLiveEvent) this.receiver).postValue(paywallState);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast assumes the chain emits only PaywallState; any other value throws
        // ClassCastException.
        PaywallState paywallState = (PaywallState) obj;
        postState(paywallState);
        return Unit.INSTANCE;
    }
}
