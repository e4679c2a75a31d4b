/*
 * Tells the list diff how two lists of format options relate. Items with equal ids count as the
 * same row, and that row is redrawn only when the whole items differ, such as when only the
 * selected flag flips.
 */
package com.alratia.screen_account.change_account.currency.adapter;

import app.list.diff.ItemDiffCallback;
import app.locale.FormatOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CurrencyDiffCallback<T extends FormatOption> extends ItemDiffCallback<T> {
    private final List<T> oldList;
    private final List<T> newList;

    public CurrencyDiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        super(oldItems, newItems);
        // The lists are kept for lookups by position; the casts only narrow the wildcard types.
        this.oldList = (List<T>) oldItems;
        this.newList = (List<T>) newItems;
    }

    // compares whole items
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    // compares only the ids
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getId(), this.newList.get(newItemPosition).getId());
    }
}
