/*
 * Lists the user's groups as chips and opens a rename dialog when a chip is tapped. onCreate logs
 * an analytics event, sets up the toolbar, observes the view model's groups LiveData and asks it
 * to load. Each list the LiveData emits goes through setupGroups, which rebuilds the chips. A
 * tapped chip calls editName, which shows EditGroupFragment. When that dialog completes, its
 * callback calls loadGroups again, so a successful rename refreshes the chips through the same
 * observer.
 */
package com.alratia.screen_team_managment.manage_groups;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.ManageTeamManageGroup;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.screen_team_managment.groups.TagChipsKt;
import com.alratia.screen_team_managment.manage_groups.edit_group.EditGroupFragment;
import com.alratia.utils_android.ext.DialogKt;
import com.google.android.material.chip.ChipGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class ManageGroupsActivity extends ViewModelActivity<ManageGroupsViewModel> {
  /**
   * Resolves the view model through Koin on first access instead of in the constructor, so the
   * activity is available as its owner by then.
   */
  private final Lazy viewModelLazy;
  /**
   * Map from view id to the view found for it, created on first use by findCachedViewById.
   */
  private HashMap viewCache;

  @Override
  protected ManageGroupsViewModel getViewModel() {
    return (ManageGroupsViewModel)this.viewModelLazy.getValue();
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  /**
   * The group goes to the dialog unchanged; the dialog reads its title and id when it renames it.
   */
  private final void editName(UserTag group) {
    // Reloads the groups once the dialog has completed.
    final class ReloadGroups extends Lambda implements Function0 {
      ReloadGroups() {
        super(0);
      }

      public final void reload() {
        ManageGroupsActivity.this.getViewModel().loadGroups();
      }

      @Override
      public Object invoke() {
        this.reload();
        return Unit.INSTANCE;
      }
    }
    // The dialog is shown through the activity's own fragment manager, so the reload callback runs
    // while this activity is alive.
    DialogKt.show(new EditGroupFragment(group, new ReloadGroups()), this.getSupportFragmentManager());
  }

  private final void setupGroups(List<UserTag> groups) {
    // Existing chips are removed before the new ones are inflated; without this, every reload
    // would add a second set of chips.
    int chipGroupId = Ids.chip_group_manage_groups;
    ((ChipGroup)this.findCachedViewById(chipGroupId)).removeAllViews();
    ChipGroup chipGroup = (ChipGroup)this.findCachedViewById(chipGroupId);
    Intrinsics.checkNotNullExpressionValue(chipGroup, "chip_group_manage_groups");
    // Wraps editName as a Kotlin Function1 so each chip's click can pass back its UserTag. It
    // calls the private method through the static accessor, using the activity held as the
    // reference's receiver.
    final class EditNameReference extends FunctionReferenceImpl implements Function1 {
      EditNameReference(ManageGroupsActivity activity) {
        super(1, activity, ManageGroupsActivity.class, "editName",
            "editName(Lcom/alratia/apiairslate/models/entities/tags/UserTag;)V", 0);
      }

      @Override
      public Object invoke(Object item) {
        this.editName((UserTag)item);
        return Unit.INSTANCE;
      }

      public final void editName(UserTag p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ManageGroupsActivity.accessEditName((ManageGroupsActivity)this.receiver, p1);
      }
    }
    // inflateTagChips builds chips for the list and gives each one the click callback.
    TagChipsKt.inflateTagChips(chipGroup, groups, new EditNameReference(this));
  }

  /**
   * Looks the id up in the cache and falls back to findViewById on a miss, storing the result. A
   * null result reads as a miss, so that id is searched again next time.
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
    // Runs on every onCreate, so an activity recreated after a configuration change logs the event
    // again.
    Analytics.INSTANCE.trackEvent(new ManageTeamManageGroup());
    Toolbar toolbar = (Toolbar)this.findCachedViewById(Ids.toolbar_manage_groups);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_manage_groups");
    DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
    // Adapts setupGroups to the Function1 that observeData expects; the List cast relies on the
    // LiveData holding only List<UserTag> values.
    final class SetupGroupsReference extends FunctionReferenceImpl implements Function1 {
      SetupGroupsReference(ManageGroupsActivity activity) {
        super(1, activity, ManageGroupsActivity.class, "setupGroups", "setupGroups(Ljava/util/List;)V", 0);
      }

      @Override
      public Object invoke(Object groups) {
        this.setupGroups((List)groups);
        return Unit.INSTANCE;
      }

      public final void setupGroups(List<UserTag> p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ManageGroupsActivity.accessSetupGroups((ManageGroupsActivity)this.receiver, p1);
      }
    }
    // The observer is registered before the first load starts, so the loaded list reaches
    // setupGroups once the LiveData posts it.
    this.observeData(this.getViewModel().getGroups(), new SetupGroupsReference(this));
    // Called again by the edit dialog's completion callback; each call fetches the tags afresh and
    // replaces the chips.
    this.getViewModel().loadGroups();
  }

  private final int layoutId;

  public ManageGroupsActivity() {
    // The two null arguments give Koin no qualifier and no parameters.
    this.viewModelLazy = LazyKt.lazy(new ManageGroupsViewModelProvider(this, null, null));
    this.layoutId = LayoutIds.activity_manage_groups;
  }

  // Accessors used by the function references to reach the private methods.
  public static final void accessSetupGroups(ManageGroupsActivity activity, List groups) {
    activity.setupGroups(groups);
  }

  public static final void accessEditName(ManageGroupsActivity activity, UserTag group) {
    activity.editName(group);
  }
}
