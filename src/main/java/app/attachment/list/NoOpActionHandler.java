/*
 * Default action callback for AttachmentListAdapter: it accepts any attachment action, checks it
 * against null and does nothing, returning Unit.
 */
package app.attachment.list;

import app.html.adapter.FieldAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpActionHandler extends Lambda implements Function1 {
    public static final NoOpActionHandler INSTANCE = new NoOpActionHandler();

    NoOpActionHandler() {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
    }

    public final void accept(@NotNull FieldAction.AttachmentAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so a value that is not a FieldAction.AttachmentAction throws
        // ClassCastException, and null fails the check in accept.
        this.accept((FieldAction.AttachmentAction) obj);
        return Unit.INSTANCE;
    }
}
