/*
 * Serves as a process-wide event bus for form fields. post pushes a field into a static
 * PublishSubject, and each listener registered with subscribe receives every field posted after it
 * subscribed, with no replay of earlier ones. subscribe stores each listener's Disposable in a map
 * so that unsubscribe can find it and dispose it.
 */
package app.html.adapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HtmlFieldEvents {
    public static final HtmlFieldEvents INSTANCE = new HtmlFieldEvents();
    private static final PublishSubject<HtmlField> subject;
    private static final CompositeDisposable subscriptions;
    private static final HashMap<Function1<HtmlField, Unit>, Disposable> listeners;

    static {
        final PublishSubject<HtmlField> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create<HtmlFieldData>()");
        subject = create;
        subscriptions = new CompositeDisposable();
        listeners = new HashMap<>();
    }

    private HtmlFieldEvents() {
    }

    /**
     * Exposed as an Observable, so the subject's onNext isn't reachable through this type and
     * fields are pushed through post.
     */
    public final Observable<HtmlField> getStream() {
        return subject;
    }

    public final void post(final HtmlField htmlFieldData) {
        // Null fields are dropped without any error.
        if (htmlFieldData == null) {
            return;
        }
        subject.onNext(htmlFieldData);
    }

    public final void subscribe(final Function1<? super HtmlField, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        // Wraps the listener in ListenerConsumer, which checks the listener's result on every
        // event.
        final Disposable subscribe = HtmlFieldEvents.subject.subscribe(new ListenerConsumer(function1));
        final HashMap listeners = HtmlFieldEvents.listeners;
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe");
        // Subscribing the same listener twice replaces its map entry, so unsubscribe then finds
        // only the newer subscription.
        listeners.put(function1, subscribe);
        HtmlFieldEvents.subscriptions.add(subscribe);
    }

    public final void unsubscribe(final Function1<? super HtmlField, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        final Disposable disposable = HtmlFieldEvents.listeners.remove(function1);
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the subscription, which stops delivery to
            // that listener.
            HtmlFieldEvents.subscriptions.remove(disposable);
        }
    }
}
