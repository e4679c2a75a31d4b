/*
 * Base RecyclerView adapter that keeps its items in a list, can append a placeholder loading row
 * at the end, and applies new items either by full replacement or by a diff against the previous
 * contents. The loading flag and the last list element move together: showLoading appends the
 * placeholder and sets the flag, and every addItems call removes it first. Subclasses supply item
 * view types, view holders, the placeholder item and, optionally, the diff callback.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ActionLayouts;
import app.ui.common.StringIds;
import app.ui.common.ViewIds;
import app.list.diff.ItemDiffCallback;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final Companion Companion = new Companion(null);
  /**
   * True exactly while the last element of items is the placeholder added by showLoading.
   */
  private boolean loading;
  private final List<T> items = new ArrayList();
  /**
   * Starts as a listener that ignores clicks, so it is never null.
   */
  private Function1<? super T, Unit> clickListener = NoOpItemClick.instance;

  /**
   * The 2 bit of mask means replace was omitted; it then defaults to false, so items are appended
   * through a diff.
   */
  public static /* synthetic */ void addItems$default(ListAdapter listAdapter, List list, boolean replace, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addItems");
    } else {
      boolean clear = (mask & 2) != 0 ? false : replace;
      listAdapter.addItems(list, clear);
    }
  }

  /**
   * Relies on the placeholder being the last element; the index check guards against an empty
   * list.
   */
  private final void removeLoadingItem() {
    if (this.loading) {
      this.loading = false;
      int index = CollectionsKt.getLastIndex(this.items);
      if (index >= 0) {
        this.items.remove(index);
        notifyItemRemoved(index);
      }
    }
  }

  /**
   * Example: with items [A, B, placeholder] and loading on, addItems([C], false) removes the
   * placeholder at index 2, snapshots old as [A, B], appends to get [A, B, C], and the diff
   * reports one insertion at index 2. With replace true, the list is cleared and the whole view is
   * redrawn instead.
   */
  public void addItems(List<? extends T> list, boolean replace) {
    Intrinsics.checkNotNullParameter(list, "itemsNew");
    removeLoadingItem();
    // A copy is needed because items changes below, and the diff must compare against the earlier
    // contents.
    List<T> old = CollectionsKt.toList(this.items);
    if (replace) {
      this.items.clear();
    }
    this.items.addAll(list);
    if (replace) {
      notifyDataSetChanged();
    } else {
      DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(getDiffCallback(old));
      Intrinsics.checkNotNullExpressionValue(calculateDiff, "DiffUtil.calculateDiff(getDiffCallback(old))");
      calculateDiff.dispatchUpdatesTo(this);
    }
  }

  public final void setClickListener(Function1<? super T, Unit> clickListener) {
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    this.clickListener = clickListener;
  }

  public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup view, int itemType);

  public final Function1<T, Unit> getClickListener() {
    return (Function1<T, Unit>) this.clickListener;
  }

  public abstract int getItemType(int position);

  /**
   * Compares the snapshot with the live list, so it must be called after items has been updated.
   */
  protected ItemDiffCallback<T> getDiffCallback(List<? extends T> old) {
    Intrinsics.checkNotNullParameter(old, "old");
    return new ItemDiffCallback<>(old, this.items);
  }

  /**
   * Returns the live list, not a copy; changing it without notifying the adapter leaves the view
   * out of step.
   */
  protected final List<T> getItems() {
    return this.items;
  }

  protected abstract T createLoadingItem();


  public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

    private final View containerView;

    public LoadingViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.containerView = containerView;
      // Loads an animated image into the placeholder's image view as soon as the holder is
      // created.
      ImageViewKt.loadImageAsGif((ImageView) getContainerView().findViewById(ViewIds.iv_loading), StringIds.appName);
    }

    public View getContainerView() {
      return this.containerView;
    }
  }

  public final boolean isEmpty() {
    return this.items.isEmpty();
  }

  public final boolean isLoading() {
    return this.loading;
  }

  /**
   * Repeated calls add only one placeholder.
   */
  public final void showLoading() {
    if (!this.loading) {
      this.loading = true;
      this.items.add(createLoadingItem());
      notifyItemInserted(CollectionsKt.getLastIndex(this.items));
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  // 777 is the view type of the loading row at the end of the list
  @Override
  public int getItemViewType(int position) {
    return ((position != CollectionsKt.getLastIndex(this.items)) || !this.loading) ? getItemType(position) : 777;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Every view type except the placeholder's is built by the subclass.
    return viewType != 777
        ? createItemViewHolder(parent, viewType)
        : new LoadingViewHolder(KeyboardUtils.inflate(parent, ActionLayouts.item_loading, false));
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
