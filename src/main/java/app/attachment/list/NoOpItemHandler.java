/*
 * Default item-click callback for AttachmentListAdapter: it takes an Attachment, checks it against
 * null and ignores it, returning Unit.
 */
package app.attachment.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemHandler extends Lambda implements Function1 {
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    NoOpItemHandler() {
        super(1);
    }

    public final void accept( Attachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means a non-Attachment argument throws ClassCastException before accept runs.
        this.accept((Attachment) obj);
        return Unit.INSTANCE;
    }
}
