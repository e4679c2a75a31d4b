/*
 * Adapts a Kotlin listener to the RxJava Consumer that HtmlFieldEvents subscribes with.
 */
package app.html.adapter;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ListenerConsumer implements Consumer<HtmlField> {
    private final Function1<? super HtmlField, Unit> listener;

    ListenerConsumer(final Function1<? super HtmlField, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(final HtmlField fieldData) {
        // The check throws if the listener returns null; the subscription has no error handler, so
        // such a throw ends that listener's subscription.
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(fieldData), "invoke(...)");
    }
}
