/*
 * Renders a paged list of flows as rows that all use one view type. Each row shows the flow's
 * name, its creator and its description, and shows or hides the join, share, more and add-slate
 * controls based on the flow's permissions. FlowViewHolder.bind fills the row and then attaches
 * click handlers, and each handler turns a tap into a FlowAction for the page callback inherited
 * from FlowPagedList. A row tap goes through ThrottledClickListener, which reaches that callback
 * through getFlowsAdapter. Handlers are rebuilt on every bind, so a recycled row acts on the flow
 * it now shows, not the one it showed before.
 */
package com.alratia.screen_flows_all;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.apiairslate.models.entities.user.UserKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.google.android.material.button.MaterialButton;

import app.flows.viewmodel.FlowAction;
import app.flows.viewmodel.FlowPagedList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class FlowsAdapter extends FlowPagedList {
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                         int type) {
        // Every holder wraps a newly inflated item_flow row.
        return new FlowsAdapter.FlowViewHolder(KeyboardUtils.inflate(parent, R.layout.item_flow, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left as they are. For a FlowViewHolder, the item at the
        // position is cast to Flow, so a paged item of another type throws ClassCastException
        // here.
        if (holder instanceof FlowsAdapter.FlowViewHolder) {
            ((FlowsAdapter.FlowViewHolder) holder).bind(position, (Flow) getItems().get(position));
        }
    }

    public final class FlowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the inflated row; every findViewById lookup in this holder searches under
         * it.
         */
        private final View containerView;

        public void bind(int position, final Flow flow) {
            // Visibility is decided from needToJoin first: a flow the user still has to join shows
            // only the join button, with share, more and add-slate hidden. Share and more are set
            // together before share is set alone, so the later call wins for share. With
            // needToJoin false and canShareLink false, both are first shown, then share is hidden
            // again, leaving only more.
            this.setJoinButtonVisible(flow.needToJoin());
            this.setShareAndMoreVisible(!flow.needToJoin());
            this.setShareVisible(flow.canShareLink() && !flow.needToJoin());
            View container = this.getContainerView();
            // Add-slate needs either canReviseAndSend or canCreatePrivavio, and it stays hidden
            // while a join is still needed.
            ViewExtKt.setVisible((TextView) container.findViewById(R.id.tv_add_slate),
                    (flow.canReviseAndSend() || flow.canCreatePrivavio()) && !flow.needToJoin());

            TextView headerView = (TextView) container.findViewById(R.id.tv_flow_item_header);
            headerView.setText(flow.getName());
            TextView createdByView = (TextView) container.findViewById(R.id.tv_flow_item_created_by_value);
            String createdBy;
            // isCurrentUserFlow is a nullable Boolean compared with TRUE, so both null and false
            // fall through to the admin's name.
            if (Intrinsics.areEqual(flow.isCurrentUserFlow(), Boolean.TRUE)) {
                createdBy = container.getResources().getString(R.string.created_by_me);
            } else {
                User admin = flow.getAdmin();
                if (admin != null) {
                    createdBy = UserKt.getFullAvailableName(admin);
                } else {
                    // A flow with no admin that is not the current user's leaves the creator text
                    // set to null.
                    createdBy = null;
                }
            }

            createdByView.setText(createdBy);
            TextView descriptionView = (TextView) container.findViewById(R.id.tv_flow_item_description);
            String description = flow.getDescription();
            boolean noDescription = false;
            // A null, empty or whitespace-only description shows the no_description string
            // instead.
            if (description == null || StringsKt.isBlank(description)) {
                noDescription = true;
            }

            descriptionView.setText(noDescription ? container.getResources().getString(R.string.no_description) : flow.getDescription());
            // Listeners are attached again on every bind because the holder is reused for other
            // positions; otherwise a tap would send the flow bound earlier.
            this.bindActions(position, flow);
        }

        private final void bindActions(final int position, final Flow flow) {
            View container = this.getContainerView();
            ConstraintLayout itemContainer = (ConstraintLayout) container.findViewById(R.id.flow_item_container);
            // A new time holder is made for each bind and starts at the bind time, so a tap within
            // 300 ms of the row being bound is also dropped. Only the listener below reads or
            // writes it.
            LongRef lastClickTime = new LongRef();
            lastClickTime.element = System.currentTimeMillis();
            itemContainer.setOnClickListener(
                    new ThrottledClickListener
                            (lastClickTime, 300L, this, flow, position));

            TextView addSlateView = (TextView) container.findViewById(R.id.tv_add_slate);
            // One-argument function for ViewExtKt.setOnClick: invoke casts its argument to View
            // and returns Unit. Each of these handler classes captures the flow from this bind.
            final class OnAddSlateClick extends Lambda implements Function1 {
                OnAddSlateClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    // Asks for a new slate on this flow through the page callback.
                    getPageCallback().invoke(new FlowAction.CreateSlate(flow));
                }

            }
            ViewExtKt.setOnClick(addSlateView, new OnAddSlateClick());

            TextView shareView = (TextView) container.findViewById(R.id.tv_share_flow);
            final class OnShareClick extends Lambda implements Function1 {
                OnShareClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    getPageCallback().invoke(new FlowAction.ShareFlow(flow));
                }

            }
            ViewExtKt.setOnClick(shareView, new OnShareClick());
            TextView moreView = (TextView) container.findViewById(R.id.tv_more_flow_action);
            final class OnMoreClick extends Lambda implements Function1 {
                OnMoreClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    getPageCallback().invoke(new FlowAction.MoreActions(flow));
                }

            }
            ViewExtKt.setOnClick(moreView, new OnMoreClick());
            final class OnJoinClick extends Lambda implements Function1 {
                OnJoinClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    getPageCallback().invoke(new FlowAction.JoinFlow(flow));
                }

            }
            // The join handler is attached even when setJoinButtonVisible has hidden the button.
            MaterialButton btn_join_flow = (MaterialButton) container.findViewById(R.id.btn_join_flow);
            ViewExtKt.setOnClick(btn_join_flow, new OnJoinClick());
        }

        private final void setJoinButtonVisible(final boolean isVisible) {
            MaterialButton btn_join_flow = (MaterialButton) this.getContainerView().findViewById(R.id.btn_join_flow);
            ViewExtKt.setVisible(btn_join_flow, isVisible);
        }

        private final void setShareAndMoreVisible(boolean isVisible) {
            View container = this.getContainerView();
            TextView shareView = (TextView) container.findViewById(R.id.tv_share_flow);
            ViewExtKt.setVisible(shareView, isVisible);
            TextView moreView = (TextView) container.findViewById(R.id.tv_more_flow_action);
            ViewExtKt.setVisible(moreView, isVisible);
        }

        private final void setShareVisible(boolean isVisible) {
            TextView shareView = (TextView) this.getContainerView().findViewById(R.id.tv_share_flow);
            ViewExtKt.setVisible(shareView, isVisible);
        }

        public View getContainerView() {
            return this.containerView;
        }

        /**
         * Gives ThrottledClickListener access to the enclosing adapter's page callback.
         */
        FlowsAdapter getFlowsAdapter() {
            return FlowsAdapter.this;
        }

        public FlowViewHolder(final View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
    }
}
