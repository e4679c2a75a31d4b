/*
 * Shows sort options in a RecyclerView, each row a text view filled from the option's code. Rows
 * are built by SortViewHolder, and clicks go to the listener held by DiffAdapter.
 */
package app.privavio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flows.activity.ActivitySort;
import app.list.diff.DiffAdapter;

import com.alratia.utils_android.ext.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sort options of a slate list; a click hands the option to the click listener.
 */
public final class FlowListAdapter extends DiffAdapter<ActivitySort, FlowListAdapter.SortViewHolder> {

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getItems().get(position));
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, since RecyclerView adds the row itself.
        return new SortViewHolder(KeyboardUtils.inflate(parent, R.layout.item_sort_option, false));
    }

    /**
     * An inner class, so the click handler can reach the adapter's click listener.
     */
    public final class SortViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public SortViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            titleView = (TextView) containerView.findViewById(R.id.tv_sort_option);
        }

        public void bind(final ActivitySort item) {
            Intrinsics.checkNotNullParameter(item, "item");
            titleView.setText(item.getCode());
            // Each bind replaces the previous listener, so a recycled row reports the option it
            // shows now.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is fetched at click time, so one set after binding is still
                    // used.
                    FlowListAdapter.this.getClickListener().invoke(item);
                }
            });
        }
    }
}
