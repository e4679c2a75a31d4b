/*
 * RecyclerView adapter that shows ParticipantRoleType items. onCreateViewHolder inflates the
 * participant-role row layout into an ItemViewHolder, and onBindViewHolder gives that holder the
 * item at the bound position, which the holder turns into an icon. The item list comes from
 * DiffAdapter through getItems().
 */
package com.alratia.screen_team_managment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.organization.local.ParticipantRoleType;
import app.list.diff.DiffAdapter;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewGroupExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class TeamManagementAdapter
  extends DiffAdapter<ParticipantRoleType, TeamManagementAdapter.ItemViewHolder> {

  @Override
  public void onBindViewHolder(final ItemViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // The position indexes getItems(), so the list must hold at least position + 1 items when the
    // row is bound.
    holder.bind( (ParticipantRoleType) getItems().get(position));
  }

  @Override
  public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new ItemViewHolder(
      ViewGroupExtKt.inflate$default(parent, LayoutIds.participantRoleItem, false, 2,
        null));
  }

  /**
   * Inner holder that keeps its row view so bind can find the icon inside it.
   */
  public final class ItemViewHolder
    extends RecyclerView.ViewHolder {

    private final View containerView;

    public final void bind(final ParticipantRoleType item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The lookup runs on every bind. If the layout lacks Ids.iconId the result is null and the
      // not-null check below throws.
      final ImageView iconView = (ImageView) this.getContainerView()
        .findViewById(Ids.iconId);
      int priority = item.getPriority();
      Intrinsics.checkNotNullExpressionValue(iconView, "this");
      // The item's priority int is what loadImage receives for the icon.
      ImageViewKt.loadImage(iconView, priority);
    }

    public View getContainerView() {
      return this.containerView;
    }

    public ItemViewHolder(final View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.containerView = containerView;
    }

  }

}
