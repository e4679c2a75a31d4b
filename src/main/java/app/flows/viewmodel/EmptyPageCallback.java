package app.flows.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default page callback that accepts any FlowAction and does nothing. Callers can invoke the
 * callback before setPageCallback without a null check.
 */
final class EmptyPageCallback extends Lambda implements Function1 {
    public static final EmptyPageCallback INSTANCE = new EmptyPageCallback();

    EmptyPageCallback() {
        // The 1 matches the single argument that invoke takes.
        super(1);
    }

    public final void accept(FlowAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((FlowAction) obj);
        return Unit.INSTANCE;
    }
}
