package app.flows.viewmodel;

import app.flows.query.FlowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((FlowEvent) obj);
        return Unit.INSTANCE;
    }
}
