/*
 * Holds the list of user groups for the manage-groups screen. loadGroups subscribes to the
 * interactor's user tags through BaseViewModel.subscribeWithLoading and posts each result into the
 * groups LiveData, which the activity observes. The LiveData starts empty until the first load
 * posts a list.
 */
package com.alratia.screen_team_managment.manage_groups;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.TeamManagementInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManageGroupsViewModel extends BaseViewModel {
  /**
   * Exposed as mutable so the poster can write to it; the activity reads it through getGroups.
   */
  private final MutableLiveData<List<UserTag>> groups;
  private final TeamManagementInteractor interactor;

  public final MutableLiveData<List<UserTag>> getGroups() {
    return this.groups;
  }

  public final void loadGroups() {
    // Each call starts a new subscription; a later result replaces the previous list in the
    // LiveData.
    this.subscribeWithLoading(this.interactor.getUserTags(), new ManageGroupsPoster(this.groups));
  }

  public ManageGroupsViewModel(TeamManagementInteractor teamManagementInteractor) {
    super();
    Intrinsics.checkNotNullParameter(teamManagementInteractor, "teamManagementInteractor");
    this.interactor = teamManagementInteractor;
    this.groups = new MutableLiveData<>();
  }
}
