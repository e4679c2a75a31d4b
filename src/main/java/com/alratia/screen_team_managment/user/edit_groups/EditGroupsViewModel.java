package com.alratia.screen_team_managment.user.edit_groups;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.user.TeamUserManager;

import kotlin.jvm.internal.Intrinsics;

public final class EditGroupsViewModel extends BaseViewModel {
    private final TeamUserManager userManager;

    public EditGroupsViewModel(TeamUserManager userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }
}
