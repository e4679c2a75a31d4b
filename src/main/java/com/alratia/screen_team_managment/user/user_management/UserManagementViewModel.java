/*
 * Loads one organization user with their groups and handles the screen's actions. reload asks
 * TeamUserManager for the profile using the stored searchQuery string and posts the result to
 * userLiveData. sendAction routes each UserManagementAction either straight to reload or to a role
 * request followed by a reload. openSearch posts a navigation route carrying the same string.
 * setSearchQuery must be called first for reload or openSearch to use anything but the empty
 * default.
 */
package com.alratia.screen_team_managment.user.user_management;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.user.OrganizationUserAndGroups;
import com.alratia.screen_team_managment.user.TeamUserManager;

import app.account.NavRoute;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one organization user with their groups, and runs the actions of the screen's buttons.
 */
public final class UserManagementViewModel extends BaseViewModel {
    private final TeamUserManager userManager;
    private final MutableLiveData<OrganizationUserAndGroups> userLiveData = new MutableLiveData<>();
    /**
     * Starts empty; both reload and openSearch read it, so changing it changes what the next
     * reload fetches.
     */
    private String searchQuery = "";

    public UserManagementViewModel(TeamUserManager userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }

    public final LiveData<OrganizationUserAndGroups> getUserLiveData() {
        return this.userLiveData;
    }

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.searchQuery = searchQuery;
    }

    /**
     * showLoading is handed to subscribeWithLoading, and the fetched profile replaces the value in
     * userLiveData.
     */
    public final void reload(boolean showLoading) {
        subscribeWithLoading(this.userManager.getUserProfile(this.searchQuery), showLoading, new Function1<OrganizationUserAndGroups, Unit>() {
            @Override
            public Unit invoke(OrganizationUserAndGroups user) {
                UserManagementViewModel.this.userLiveData.postValue(user);
                return Unit.INSTANCE;
            }
        });
    }

    // Applies the default arguments selected by mask
    public static void reload$default(UserManagementViewModel model, boolean showLoading, int mask, Object handler) {
        // Bit 1 set means the caller left showLoading out, so it becomes true. For example,
        // reload$default(model, false, 1, null) calls reload(true), while a mask of 0 keeps false.
        if ((mask & 1) != 0) {
            showLoading = true;
        }

        model.reload(showLoading);
    }

    public final void openSearch() {
        postRoute(new NavRoute.ManageRolesRoute(this.searchQuery));
    }

    /**
     * AcceptRole and RejectRole run the matching manager call and reload when it finishes. Dismiss
     * does nothing. Approve, Confirm, Refresh and Reload all reload at once with the loading
     * indicator shown.
     */
    public final void sendAction(UserManagementAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof UserManagementAction.AcceptRole) {
            reloadAfter(this.userManager.approveRoleRequest(((UserManagementAction.AcceptRole) action).getRoleRequest()));
        } else if (action instanceof UserManagementAction.RejectRole) {
            reloadAfter(this.userManager.rejectRoleRequest(((UserManagementAction.RejectRole) action).getRoleRequest()));
        } else if (!(action instanceof UserManagementAction.Dismiss)) {
            reload(true);
        }
    }

    /**
     * The reload runs once the request emits, whatever Boolean it carries.
     */
    private final void reloadAfter(Observable<Boolean> request) {
        subscribeWithLoading(request, true, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean done) {
                UserManagementViewModel.this.reload(true);
                return Unit.INSTANCE;
            }
        });
    }
}
