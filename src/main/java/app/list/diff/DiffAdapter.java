/*
 * Base RecyclerView adapter that keeps its items in an observable property and turns each
 * replacement of the list into change notifications. Calling setItems stores the new list and then
 * runs afterChange. That step either diffs the old and new lists through the overridable
 * getDiffCallback or, while isUpdating() is true, refreshes everything. getItemCount reads the
 * same property, so it already reports the new size while updates are dispatched. A click
 * listener, which starts as a shared no-op, is kept for subclasses to invoke.
 */
package app.list.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * DiffUtil adapter with click handling.
 */
public abstract class DiffAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Starts as an empty list, so getItemCount is 0 before the first setItems.
     */
    private final ReadWriteProperty<Object, List<? extends T>> itemsProperty;
    private Function1<? super T, Unit> clickListener = NoOpClickListener.instance;
    private boolean updating;

    public DiffAdapter() {
        Delegates delegates = Delegates.INSTANCE;
        List<T> emptyList = CollectionsKt.emptyList();
        itemsProperty = new ObservableProperty<List<? extends T>>(emptyList) {

            @Override
            protected void afterChange(KProperty<?> property, List<? extends T> oldList, List<? extends T> newList) {
                // While updating, the whole list is refreshed instead of diffed.
                if (!isUpdating()) {
                    // The diff compares item pairs through the callback on the calling thread.
                    // With the default callback, an edited item is dispatched as a removal plus an
                    // insertion, not as a change.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(getDiffCallback(oldList, newList));
                    result.dispatchUpdatesTo(DiffAdapter.this);
                } else {
                    // Skips diffing entirely and tells the RecyclerView that every position may
                    // have changed.
                    notifyDataSetChanged();
                }
            }
        };
    }

    public final void setClickListener(Function1<? super T, Unit> listener) {
        clickListener = listener;
    }

    public final Function1<T, Unit> getClickListener() {
        return (Function1<T, Unit>) clickListener;
    }

    /**
     * Override to supply a callback that tells identity apart from content.
     */
    public ItemDiffCallback<T> getDiffCallback(List<? extends T> list, List<? extends T> list2) {
        return new ItemDiffCallback<>(list, list2);
    }

    public final boolean isUpdating() {
        return updating;
    }

    /** Current list of items displayed by the adapter. */
    public final List<T> getItems() {
        return (List<T>) itemsProperty.getValue(this, itemsProperties[0]);
    }

    public final void setClickListenerValue (Function1<? super T, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItems(List<? extends T> list) {
        itemsProperty.setValue(this, itemsProperties[0], list);
    }

    @Override
    public int getItemCount() {
        List<? extends T> list = getItems();
        return list.size();
    }

    /**
     * Property metadata handed to the delegate's getValue and setValue; index 0 is its only entry.
     */
    static final KProperty[] itemsProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(DiffAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
}
