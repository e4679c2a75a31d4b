/*
 * Turns FilterTypeItem rows into list rows: each item's DisplayType picks a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills header titles and
 * selectable entries. Divider rows are inflated but never bound. A click on a selectable entry
 * passes that entry to the click listener the adapter inherits, read at the moment of the click.
 */
package app.flows.option;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flows2.ColorIds;
import app.flows2.DrawableIds;
import app.flows2.LayoutIds;
import app.flows2.ViewIds;

import app.list.diff.DiffAdapter;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import org.jetbrains.annotations.NotNull;

public class FilterAdapter extends DiffAdapter<FilterTypeItem, RecyclerView.ViewHolder> {
    // View types: 1 = header, 3 = divider, 2 = selectable item.
    @Override
    public int getItemViewType(int position) {
        // Any DisplayType that is neither a header nor a divider, item rows included, maps to view
        // type 2.
        DisplayType displayType = getItems().get(position).getDisplayType();
        int it;
        if (displayType instanceof DisplayType.HeaderDisplayType) {
            it = 1;
        } else {
            it = displayType instanceof DisplayType.DividerDisplayType ? 3 : 2;
        }
        return it;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Divider holders fail both checks and are left unbound.
        if (holder instanceof FilterAdapter.FilterItemViewHolder) {
            ((FilterAdapter.FilterItemViewHolder) holder).bind(getItems().get(position));
        } else if (holder instanceof FilterAdapter.HeaderViewHolder) {
            ((FilterAdapter.HeaderViewHolder) holder).bind(getItems().get(position));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new FilterAdapter.HeaderViewHolder(KeyboardUtils.inflate(parent, LayoutIds.headerLayout, false));
                break;
            case 2:
                viewHolder = new FilterAdapter.FilterItemViewHolder(KeyboardUtils.inflate(parent, LayoutIds.filterItemLayout, false));
                break;
            case 3:
                viewHolder = new FilterAdapter.DividerViewHolder(KeyboardUtils.inflate(parent, LayoutIds.dividerLayout, false));
                break;
            // Unknown view types get an item row, so the method never returns null.
            default:
                viewHolder = new FilterAdapter.FilterItemViewHolder(KeyboardUtils.inflate(parent, LayoutIds.filterItemLayout, false));
        }

        return viewHolder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final View containerView;

        /**
         * Casts the found view to TextView with no null check, so the header layout must hold
         * headerTitle as a TextView.
         */
        public final void bind(@NotNull FilterTypeItem item) {
            View titleView = this.getContainerView().findViewById(ViewIds.headerTitle);
            ((TextView) titleView).setText(item.getTitle());
        }
        @NotNull
        public View getContainerView() {
            return this.containerView;
        }


        public HeaderViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

    }

    /**
     * The ViewHolder for all of the menu items.
     */
    public final class FilterItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final View containerView;

        /**
         * Bind with the given item.
         *
         * @param item The item to use when binding.
         */
        public final void bind(@NotNull FilterTypeItem item) {
            TextView titleView = (TextView) this.getContainerView().findViewById(ViewIds.filterTitle);
            final FilterTypeItem item1 = item;
            // When the layout has no filterTitle view, bind does nothing at all.
            if (titleView != null) {
                boolean isSelected = item1.isSelected();
                titleView.setText(item1.getTitle());
                Resources resources = titleView.getResources();
                // Selected rows get the selected color and the selected background; unselected
                // rows get the unselected color and pass -1 as the drawable resource.
                titleView.setTextColor(resources.getColor(isSelected ? ColorIds.colorSelected : ColorIds.colorUnselected));
                int drawableRes = isSelected ? DrawableIds.selectedBackground : -1;
                TextViewKt.setDrawableResources$default(titleView, 0, drawableRes, 1, (Object) null);
                // A new listener is set on every bind, so a recycled holder reports the item it
                // now shows rather than an earlier one.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Needs the enclosing adapter to reach its listener, so this holder is an
                        // inner class while the other holders are static.
                        FilterAdapter.this.getClickListener().invoke(item1);
                    }
                };
                titleView.setOnClickListener(clickListener);
            }
        }

        @NotNull
        public View getContainerView() {
            return this.containerView;
        }
        public FilterItemViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

    }

    /**
     * Needs no binding; the divider layout is shown as inflated.
     */
    public static final class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(@NotNull View containerView) {
            super(containerView);
        }
    }
}
