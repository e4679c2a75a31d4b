package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ordered list of listener functions and calls each one in turn, on the caller's thread,
 * for every dispatched event.
 */
public final class FlowEventBus {
    private final List<Function1<FlowEvent, Unit>> listeners = new ArrayList();

    public final void dispatch(FlowEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Listeners must not add or remove listeners during dispatch, or the list iterator throws
        // ConcurrentModificationException; a listener that throws also stops the ones after it.
        for (Function1<FlowEvent, Unit> listener : this.listeners) {
            listener.invoke(event);
        }
    }

    public final void addListener(Function1<? super FlowEvent, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add((Function1<FlowEvent, Unit>) listener);
    }

    public final void removeListener(Function1<? super FlowEvent, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }
}
