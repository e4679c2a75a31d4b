/*
 * Binds ParticipantRoleType items to rows of the roles information list. DiffAdapter keeps the
 * item list; onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes
 * the item at the row's position to the holder's bind, which fills an icon and two text views.
 */
package com.alratia.screen_team_managment.information;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;
import app.organization.local.ParticipantRoleType;

import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RoleInfoAdapter extends DiffAdapter<ParticipantRoleType, RoleInfoAdapter.RoleInfoViewHolder> {
  @Override
  public RoleInfoAdapter.RoleInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new RoleInfoAdapter.RoleInfoViewHolder(KeyboardUtils.inflate(parent, LayoutIds.item_role_info, false));
  }

  @Override
  public void onBindViewHolder(RoleInfoAdapter.RoleInfoViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The position comes from RecyclerView and indexes the adapter's current item list directly.
    holder.bind((ParticipantRoleType)this.getItems().get(position));
  }

  /**
   * Keeps the inflated row view so bind can find its children on each rebind.
   */
  public final class RoleInfoViewHolder extends RecyclerView.ViewHolder {
    private final View container;

    public View getContainerView() {
      return this.container;
    }

    /**
     * Searches the row view for each child on every bind rather than caching the children, then
     * sets the image and the two text views from the item.
     */
    public final void bind(ParticipantRoleType item) {
      Intrinsics.checkNotNullParameter(item, "item");
      View view = this.getContainerView();
      ImageView icon = (ImageView)view.findViewById(Ids.iv_role_info_icon);
      Intrinsics.checkNotNullExpressionValue(icon, "iv_role_info_icon");
      ImageViewKt.loadImage(icon, item.getPriority());
      ((TextView)view.findViewById(Ids.tv_role_info_title)).setText(item.getTitleRes());
      ((TextView)view.findViewById(Ids.tv_role_info_description)).setText(item.getIconRes());
    }

    public RoleInfoViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.container = containerView;
    }
  }
}
