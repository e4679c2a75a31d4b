/*
 * Backs the group editor. load fetches a teammate's groups from TeamUserManager and posts them to
 * groupsLiveData. removeGroup asks the manager to take the teammate out of one group, then calls
 * load again so the screen shows the updated list. Both requests run through subscribeWithLoading
 * from the base view model.
 */
package com.alratia.screen_team_managment.user.edit_groups;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.user.TeamUserManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the groups of one teammate and removes the teammate from a group.
 */
public final class EditGroupsViewModel extends BaseViewModel {
    private final TeamUserManager userManager;
    /**
     * Replaced as a whole on each load; the fragment rebuilds all chips from whatever list is
     * posted here.
     */
    private final MutableLiveData<List<UserTag>> groupsLiveData = new MutableLiveData<>();

    public EditGroupsViewModel(TeamUserManager userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }

    public final LiveData<List<UserTag>> getGroupsLiveData() {
        return this.groupsLiveData;
    }

    public final void load(String orgUserId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        subscribeWithLoading(this.userManager.getUserGroups(orgUserId), new Function1<List<UserTag>, Unit>() {
            @Override
            public Unit invoke(List<UserTag> groups) {
                EditGroupsViewModel.this.groupsLiveData.postValue(groups);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A group with a null id can't be sent to the manager, so the tap is ignored with no request
     * and no reload. Once a removal completes, the list is reloaded whatever Boolean comes back,
     * so a false result still triggers a fresh load.
     */
    public final void removeGroup(final String orgUserId, UserTag group) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Intrinsics.checkNotNullParameter(group, "group");
        String groupId = group.getId();
        if (groupId == null) {
            return;
        }
        subscribeWithLoading(this.userManager.removeUserFromTag(orgUserId, groupId), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean removed) {
                EditGroupsViewModel.this.load(orgUserId);
                return Unit.INSTANCE;
            }
        });
    }
}
