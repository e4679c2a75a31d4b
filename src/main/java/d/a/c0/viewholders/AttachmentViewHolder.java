/*
 * Binds an attachment item to its AttachmentsView and hands the view's attachment actions directly
 * to the holder's click listener.
 */
package d.a.c0.viewholders;

import app.attachment.list.AttachmentsView;
import app.attachment.list.HtmlAttachmentUiItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentViewHolder extends BaseItemViewHolder<HtmlAttachmentUiItem> {

    private final AttachmentsView attachmentView;

    public AttachmentViewHolder(AttachmentsView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        attachmentView = containerView;
    }

    public void bind(final HtmlAttachmentUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Passes the listener object held at bind time, so a listener set later with
        // setClickListener takes effect only after the next bind.
        attachmentView.setOnPerformAttachmentAction(getClickListener());
    }
}
