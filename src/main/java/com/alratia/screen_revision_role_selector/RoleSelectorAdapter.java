/*
 * Shows roles as tappable name rows. Each holder fills one text view with the role name, or
 * "Default Access" for a fill-freely role, and hands the tapped role to the adapter's click
 * listener, which the activity sets before showing the sheet.
 */
package com.alratia.screen_revision_role_selector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.utils_android.ext.KeyboardUtils;

import app.list.diff.DiffAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoleSelectorAdapter extends DiffAdapter<SlateFillRole, RoleSelectorAdapter.RoleViewHolder> {
  @Override
  public void onBindViewHolder(RoleSelectorAdapter.RoleViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Reads the row's role from the base adapter's item list, which updateItems replaces.
    holder.bind((SlateFillRole) getItems().get(position));
  }

  @Override
  public RoleSelectorAdapter.RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates the row layout without attaching it to the parent, because RecyclerView attaches
    // holders itself.
    return new RoleViewHolder(KeyboardUtils.inflate(parent, RoleSelectorLayouts.itemLayoutId, false));
  }

  public final void updateItems(List<SlateFillRole> newItems) {
    Intrinsics.checkNotNullParameter(newItems, "newItems");
    setItems(newItems);
  }

  public final class RoleViewHolder extends RecyclerView.ViewHolder {

    private final View containerView;

    public RoleViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.containerView = containerView;
    }

    public final void bind(SlateFillRole item) {
      Intrinsics.checkNotNullParameter(item, "item");
      TextView view = (TextView) this.containerView.findViewById(RoleSelectorIds.roleNameViewId);
      // If the layout lacks the label view, the row stays blank and cannot be tapped.
      if (view != null) {
        view.setText(Intrinsics.areEqual(item.getRoleType(), "fill_freely_role") ? "Default Access" : item.getName());
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            // The listener is looked up at tap time, so it must be set before any row is tapped.
            getClickListener().invoke(item);
          }
        });
      }
    }
  }
}
