/*
 * Compares two snapshots of form fields position by position, for list diffing.
 */
package app.html.adapter;

import app.list.diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HtmlFieldDiffCallback extends ItemDiffCallback<HtmlField> {
    private final List<HtmlField> oldItems;
    private final List<HtmlField> newItems;

    public HtmlFieldDiffCallback(final List<? extends HtmlField> oldItems, final List<? extends HtmlField> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // These casts are unchecked; the lists are only read, never modified.
        this.oldItems = (List<HtmlField>) oldItems;
        this.newItems = (List<HtmlField>) newItems;
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final HtmlField htmlFieldData = this.oldItems.get(oldItemPosition);
        return Intrinsics.areEqual(this.newItems.get(newItemPosition), htmlFieldData);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition).getKey(), this.newItems.get(newItemPosition).getKey());
    }
}
