/*
 * DiffUtil callback that matches old and new items by null-safe equals, so identity and content
 * are the same test.
 */
package app.list.diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ItemDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldItems;
    private final List<T> newItems;

    public ItemDiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        this.oldItems = (List<T>) oldItems;
        this.newItems = (List<T>) newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks this for pairs already judged equal, so it is true for them and no
        // position is ever reported as changed.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
