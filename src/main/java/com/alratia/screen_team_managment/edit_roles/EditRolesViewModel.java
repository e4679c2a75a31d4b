package com.alratia.screen_team_managment.edit_roles;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.user.TeamUserManager;

import kotlin.jvm.internal.Intrinsics;

public final class EditRolesViewModel extends BaseViewModel {
    private final TeamUserManager userManager;

    public EditRolesViewModel(TeamUserManager userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }
}
