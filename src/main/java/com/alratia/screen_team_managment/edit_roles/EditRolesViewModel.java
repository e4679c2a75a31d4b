/*
 * Holds the state behind the role editor. load fetches the teammate with their assignable roles
 * from TeamUserManager and posts it to userLiveData. assignRole sends the chosen role id and posts
 * the returned flag to savedLiveData. Both requests run through subscribeWithLoading from the base
 * view model, and the activity observes the two LiveData fields to redraw or to finish.
 */
package com.alratia.screen_team_managment.edit_roles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.model.UserAndRoles;
import com.alratia.screen_team_managment.user.TeamUserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a teammate with the roles that can be given, and assigns the chosen one.
 */
public final class EditRolesViewModel extends BaseViewModel {
    private final TeamUserManager userManager;
    /**
     * postValue lets the subscription callback deliver from any thread. If several values are
     * posted before the main thread runs, observers receive only the last one.
     */
    private final MutableLiveData<UserAndRoles> userLiveData = new MutableLiveData<>();
    /**
     * Carries the result of assignRole; the activity finishes on any value posted here, false
     * included.
     */
    private final MutableLiveData<Boolean> savedLiveData = new MutableLiveData<>();

    public EditRolesViewModel(TeamUserManager userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }

    public final LiveData<UserAndRoles> getUserLiveData() {
        return this.userLiveData;
    }

    public final LiveData<Boolean> getSavedLiveData() {
        return this.savedLiveData;
    }

    /**
     * Each call starts a new request, and its result replaces the value in userLiveData.
     */
    public final void load(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        subscribeWithLoading(this.userManager.getUserWithRoles(userId), new Function1<UserAndRoles, Unit>() {
            @Override
            public Unit invoke(UserAndRoles user) {
                EditRolesViewModel.this.userLiveData.postValue(user);
                return Unit.INSTANCE;
            }
        });
    }

    public final void assignRole(String userId, String roleId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        subscribeWithLoading(this.userManager.assignRole(userId, roleId), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean saved) {
                EditRolesViewModel.this.savedLiveData.postValue(saved);
                return Unit.INSTANCE;
            }
        });
    }
}
