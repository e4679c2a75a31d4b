/*
 * Shows archived flows in a paged list where every row uses the same holder type. A row shows the
 * flow name, who archived it and when, the description or a placeholder, and a restore button.
 * Tapping restore sends a RestoreFromArchive action carrying that row's flow through the page
 * callback inherited from FlowPagedList. The restore itself is left to whoever handles that
 * callback.
 */
package com.alratia.screen_flows_archive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.apiairslate.models.entities.user.UserKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.flows.viewmodel.FlowAction;
import app.flows.viewmodel.FlowPagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ArchiveFlowsAdapter extends FlowPagedList {

    /**
     * Keeps only the row's root view; bind finds the child views by id on each call.
     */
    public final class FlowItemViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public FlowItemViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        public View getContainerView() {
            return this.containerView;
        }

        public final void bind(final Flow flow) {
            String fullAvailableName;
            Intrinsics.checkParameterIsNotNull(flow, "flow");
            View containerView = getContainerView();
            // isCurrentUserFlow is nullable. Only TRUE picks the current-user message; false and
            // null fall through to the archived author's name.
            if (Intrinsics.areEqual(flow.isCurrentUserFlow(), Boolean.TRUE)) {
                fullAvailableName = containerView.getResources().getString(ArchiveStringIds.msg_archive_current_user);
            } else {
                User archivedAuthor = flow.getArchivedAuthor();
                // With no archived author, the name is null.
                fullAvailableName = archivedAuthor != null ? UserKt.getFullAvailableName(archivedAuthor) : null;
            }
            String authorName = fullAvailableName;
            // Joins the name, " on " and the modified time, as shown in the archived-by field.
            String archivedDescription = authorName + " on " + flow.getModifiedTime();
            TextView tv_flow_item_header = (TextView) containerView.findViewById(ArchiveViewIds.tv_flow_item_header);
            Intrinsics.checkExpressionValueIsNotNull(tv_flow_item_header, "tv_flow_item_header");
            tv_flow_item_header.setText(flow.getName());
            TextView tv_flow_item_archived_by_value = (TextView) containerView.findViewById(ArchiveViewIds.tv_flow_item_archived_by_value);
            Intrinsics.checkExpressionValueIsNotNull(tv_flow_item_archived_by_value, "tv_flow_item_archived_by_value");
            tv_flow_item_archived_by_value.setText(archivedDescription);
            TextView tv_flow_item_description = (TextView) containerView.findViewById(ArchiveViewIds.tv_flow_item_description);
            Intrinsics.checkExpressionValueIsNotNull(tv_flow_item_description, "tv_flow_item_description");
            String description = flow.getDescription();
            // The placeholder string is shown when the description is null or blank. Example: a
            // description of only spaces gets the placeholder, while "Q3 report" is shown as is.
            tv_flow_item_description.setText((description != null && !StringsKt.isBlank(description) ? 0 : 1) != 0 ? containerView.getResources().getString(ArchiveStringIds.msg_no_flow_archived) : flow.getDescription());
            TextView tv_restore_flow = (TextView) containerView.findViewById(ArchiveViewIds.tv_restore_flow);
            Intrinsics.checkExpressionValueIsNotNull(tv_restore_flow, "tv_restore_flow");
            // Captures the flow being bound, so every bind attaches a listener for the current
            // row's flow. This matters because a holder is reused for different positions.
            final class RestoreClickListener extends Lambda implements Function1 {
                RestoreClickListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ArchiveFlowsAdapter.this.getPageCallback().invoke(new FlowAction.RestoreFromArchive(flow));
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(tv_restore_flow, new RestoreClickListener());
            TextView tv_restore_flow2 = (TextView) containerView.findViewById(ArchiveViewIds.tv_restore_flow);
            Intrinsics.checkExpressionValueIsNotNull(tv_restore_flow2, "tv_restore_flow");
            // The restore button is hidden when canRestore returns false.
            ViewExtKt.setVisible(tv_restore_flow2, flow.canRestore());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Each new holder wraps a view inflated from headerLayout for the given parent.
        return new FlowItemViewHolder(KeyboardUtils.inflate(parent, ArchiveLayoutIds.headerLayout, false));
    }

    @Override
    public int getItemType(int position) {
        // Returns 2 for every position, so all rows share one view type.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Only FlowItemViewHolder instances are bound here, with the item at that position cast to
        // Flow; other holder types are left unchanged.
        if (holder instanceof FlowItemViewHolder) {
            ((FlowItemViewHolder) holder).bind((Flow) getItems().get(position));
        }
    }
}
