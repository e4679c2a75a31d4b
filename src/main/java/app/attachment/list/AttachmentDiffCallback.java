/*
 * Tells DiffUtil how rows of the old and new attachment lists correspond. areItemsTheSame picks an
 * identity key for each pair, and areContentsTheSame decides whether a matched row must be
 * rebound. The callback keeps its own references to both lists, alongside the ones passed to
 * ItemDiffCallback, and reads items from them by position.
 */
package app.attachment.list;

import app.list.diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class AttachmentDiffCallback extends ItemDiffCallback<Attachment> {
    private final List<Attachment> oldItems;
    private final List<Attachment> newItems;

    public AttachmentDiffCallback(@NotNull List<Attachment> oldItems, @NotNull List<Attachment> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Attachment oldItem = oldItems.get(oldItemPosition);
        Attachment newItem = newItems.get(newItemPosition);
        // Only progress, name, type and state are compared. A change in url, ids, size or uri
        // alone leaves the row unbound. For UploadingState, state equality already includes
        // progress, so each progress step triggers a rebind.
        return oldItem.getState().getProgress() == newItem.getState().getProgress()
                && Intrinsics.areEqual(oldItem.getFileName(), newItem.getFileName())
                && Intrinsics.areEqual(oldItem.getType(), newItem.getType())
                && Intrinsics.areEqual(oldItem.getState(), newItem.getState());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Attachment oldItem = oldItems.get(oldItemPosition);
        Attachment newItem = newItems.get(newItemPosition);
        AttachmentState oldItemState = oldItem.getState();
        AttachmentState newItemState = newItem.getState();
        String oldComparePred;
        String newComparePred;

        // Identity is the file id, else the download url, else the upload id
        if (oldItem.getFileId().length() > 0) {
            oldComparePred = oldItem.getFileId();
            newComparePred = newItem.getFileId();
        } else if (oldItem.getDownloadUrl().length() > 0) {
            oldComparePred = oldItem.getDownloadUrl();
            newComparePred = newItem.getDownloadUrl();
        } else {
            // An idle item has no ids and an empty upload id. Comparing by upload id would
            // therefore match every such item, so the decision is left to the base class.
            if (oldItemState instanceof AttachmentState.IdleState) {
                return super.areItemsTheSame(oldItemPosition, newItemPosition);
            }
            oldComparePred = oldItemState.getUploadId();
            newComparePred = newItemState.getUploadId();
        }
        return Intrinsics.areEqual(oldComparePred, newComparePred);
    }
}
