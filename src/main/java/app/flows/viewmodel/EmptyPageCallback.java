package app.flows.viewmodel;

import app.flows.query.FlowEvent;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;

/**
 * Default page callback that accepts any FlowEvent and does nothing. Callers can invoke the
 * callback before setPageCallback without a null check.
 */
final class EmptyPageCallback extends Lambda implements Function1 {
    public static final EmptyPageCallback INSTANCE = new EmptyPageCallback();

    EmptyPageCallback() {
        // The 1 matches the single argument that invoke takes.
        super(1);
    }

    public final void accept(FlowEvent it) {
        Intrinsics.e(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((FlowEvent) obj);
        return Unit.a;
    }
}
