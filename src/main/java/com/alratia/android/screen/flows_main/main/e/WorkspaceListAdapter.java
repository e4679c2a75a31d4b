package com.alratia.android.screen.flows_main.main.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.alratia.android.R;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.core.errors.ViewIds;
import app.list.diff.DiffAdapter;
import app.organization.local.OrganizationLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WorkspaceListAdapter extends DiffAdapter<OrganizationLocal, ViewHolder> {

   /**
    * callback when add button was clicked
    */
   @NotNull
   private Function0<Unit> onAddClick = EmptyAction.instance;

   @NotNull
   public final Function0<Unit> getOnAddClick() {
      return this.onAddClick;
   }

   public final void setOnAddClick(@NotNull Function0<Unit> onAddClick) {
      Intrinsics.checkNotNullParameter(onAddClick, "<set-?>");
      this.onAddClick = onAddClick;
   }

   @Override
   public int getItemCount() {
      return super.getItemCount() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      return position == this.getItems().size() ? '\u0002' : 1;
   }

   @Override
   public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      if (holder instanceof WorkspaceListAdapter.WorkspaceHolder) {
         ((WorkspaceListAdapter.WorkspaceHolder)holder).bind((OrganizationLocal)this.getItems().get(position));
      } else if (holder instanceof AddWorkspaceHolder) {
         ((AddWorkspaceHolder)holder).bindAddButton();
      }

   }

   @Override
   @NotNull
   public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewHolder holder;
      View itemView;
      switch (viewType) {
         case 1:
            itemView = inflater.inflate(R.layout.item_sidebar_workspace, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…workspace, parent, false)");
            holder = new WorkspaceHolder(itemView);
            break;
         case 2:
            itemView = inflater.inflate(R.layout.item_sidebar_workspace_with_divider, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…h_divider, parent, false)");
            holder = new AddWorkspaceHolder(itemView);
            break;
         default:
            throw new IllegalArgumentException("Wrong view type");
      }

      return holder;
   }

   public final class AddWorkspaceHolder extends ViewHolder {
      private final View itemView;

      public AddWorkspaceHolder(@NotNull View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.itemView = view;
      }

      public final void bindAddButton() {
         this.itemView.setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               WorkspaceListAdapter.this.getOnAddClick().invoke();
            }
         }));
      }
   }

   public final class WorkspaceHolder extends ViewHolder  {
      private final View containerView;

      @NotNull
      public View getContainerView() {
         return this.containerView;
      }

      public final void bind(@NotNull final OrganizationLocal organizationLocal) {
         Intrinsics.checkNotNullParameter(organizationLocal, "organizationLocal");
         View view = this.getContainerView();
         ImageView imageView = (ImageView)view.findViewById(ViewIds.iv_sidebar_item_workspace_image);
         Intrinsics.checkNotNullExpressionValue(imageView, "iv_sidebar_item_workspace_image");
         ImageViewKt.loadWorkspaceLogo(imageView, organizationLocal.getLogoProfile());
         TextView textView = (TextView)view.findViewById(ViewIds.tv_sidebar_item_worspace_name);
         Intrinsics.checkNotNullExpressionValue(textView, "tv_sidebar_item_worspace_name");
         textView.setText(organizationLocal.getName());
         ImageView imageView2 = (ImageView)view.findViewById(ViewIds.iv_sidebar_selected_workspace);
         Intrinsics.checkNotNullExpressionValue(imageView2, "iv_sidebar_selected_workspace");
         ViewExtKt.setVisible(imageView2, organizationLocal.getSelected());
         view.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               WorkspaceListAdapter.this.getClickListener().invoke(organizationLocal);
            }
         });
      }

      public WorkspaceHolder(@NotNull View containerView) {
         super(containerView);
         Intrinsics.checkNotNullParameter(containerView, "containerView");
         this.containerView = containerView;
      }

   }

}
