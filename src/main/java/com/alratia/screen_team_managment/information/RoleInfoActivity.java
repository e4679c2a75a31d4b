/*
 * Shows a fixed list of participant roles on a toolbar-topped screen. onCreate sets up the
 * toolbar, attaches a RoleInfoAdapter to the RecyclerView and fills it with the default roles from
 * ParticipantRoleType.factory. The activity loads no other data and does not refresh the list.
 */
package com.alratia.screen_team_managment.information;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;
import app.organization.local.ParticipantRoleType;
import app.ui.base.BaseActivity;
import app.ui.fragment.DialogHost;

import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.utils_android.ext.RecyclerViewKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RoleInfoActivity extends BaseActivity {
  /**
   * Lazily created map from view id to the view found for it, filled by findCachedViewById.
   */
  private HashMap viewCache;

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  private final int layoutId;

  public RoleInfoActivity() {
    this.layoutId = LayoutIds.activity_role_info;
  }

  /**
   * Looks the id up in the cache and falls back to findViewById on a miss, storing the result. A
   * null result is stored too, but reads as a miss, so that id is searched again on the next call.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Toolbar toolbar = (Toolbar)this.findCachedViewById(Ids.toolbar_roles_info);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_roles_info");
    // The bitmask 4 makes the Kotlin default-argument helper use the declared default for the
    // argument passed as null.
    DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
    DiffAdapter<ParticipantRoleType, RoleInfoAdapter.RoleInfoViewHolder> adapter = new RoleInfoAdapter();
    RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(Ids.rv_roles_info);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_roles_info");
    // Mask 30 sets bits 1 through 4, so only the adapter is supplied and the four arguments after
    // it take their declared defaults.
    RecyclerViewKt.initWithAdapter$default(recyclerView, adapter, null, false, false, 0, 30, null);
    // Items are set after the adapter is attached, so the list appears as soon as the diff is
    // applied.
    adapter.setItems(ParticipantRoleType.factory.getDefaultRoles());
  }
}
