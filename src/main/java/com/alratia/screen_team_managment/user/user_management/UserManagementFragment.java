/*
 * Shows one organization user's profile, roles, groups and status with action buttons, and routes
 * taps back to the view model or to navigation. onViewCreated reads the participant id from the
 * host activity's intent, sets it as the view model's search query, requests a reload and observes
 * the user LiveData. Each emission runs setupUser, which binds the profile fields and then calls
 * bindRoles, bindGroups and bindState. bindState passes non-empty statuses to bindRoleState, which
 * picks a RoleState and wires the buttons to send its actions. Views are looked up through an
 * id-keyed cache that is cleared in onDestroyView.
 */
package com.alratia.screen_team_managment.user.user_management;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.screen_team_managment.DrawableResIds;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LabelRes;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.screen_team_managment.TeamManagementAdapter;
import com.alratia.screen_team_managment.TeamManagementStrings;
import com.alratia.screen_team_managment.groups.TagChipsKt;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.user.OrganizationUserAndGroups;
import com.alratia.screen_team_managment.user.TeamRoute;
import com.alratia.screen_team_managment.user.TeamRouteNavigator;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import app.model.local.ProfileLocal;
import app.model.local.UserLocal;
import app.organization.local.ParticipantRoleType;
import app.ui.fragment.BaseFragment;
import app.ui.viewmodel.BaseViewModelFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UserManagementFragment extends BaseViewModelFragment<UserManagementViewModel> {
    /**
     * Maps view ids to views that were already looked up. It is created on the first lookup and
     * emptied when the view is destroyed, so no view from an old hierarchy is returned.
     */
    private HashMap _$_findViewCache;
    /**
     * These lazy fields resolve on first access. The view model comes through Koin for this
     * lifecycle owner, the TeamRouteNavigator through Koin's root scope, and the adapter as a new
     * instance.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLazy(this, null, null));
    private final int layoutId = LayoutIds.fragment_user_management;
    private final Lazy userServiceLazy = LazyKt.lazy(new UserServiceLazy(this, null, null));
    private final Lazy userAdapterLazy = LazyKt.lazy(DefaultAdapterHolder.INSTANCE);

    /**
     * Static bridges that let the local click and function-reference classes below reach the
     * private getUserService and setupUser.
     */
    public static final TeamRouteNavigator access$getUserService(UserManagementFragment fragment) {
        return fragment.getUserService();
    }

    public static final void access$setupUser(UserManagementFragment fragment, OrganizationUserAndGroups user) {
        fragment.setupUser(user);
    }

    private final TeamRouteNavigator getUserService() {
        return (TeamRouteNavigator) userServiceLazy.getValue();
    }

    private final TeamManagementAdapter getUserAdapter() {
        return (TeamManagementAdapter) userAdapterLazy.getValue();
    }

    private final void bindRoleState(OrganizationUserLocal user) {
        // A pending role request becomes text by formatting message_role_request with the
        // requested role's localized title. With no request, the message stays null.
        ParticipantRoleType requestedRole = user.getRequestedRole();
        String message;
        if (requestedRole != null) {
            String roleMessageTemplate = getString(LabelRes.message_role_request);
            message = String.format(roleMessageTemplate,
                    Arrays.copyOf(new Object[]{getString(user.getRequestedRole().getTitleRes())}, 1));
        } else {
            message = null;
        }
        // create throws IllegalArgumentException for any status outside the five it knows.
        // bindState only reaches this point for a status whose string is non-empty.
        final RoleState state = RoleState.Companion.create(user.getStatusModel(), user.getRoleRequest(), message);
        TextView statusView = (TextView) _$_findCachedViewById(Ids.tv_user_management_status);
        String stateMessage = state.getMessage();
        // A state message takes priority over the title resource, so role requests show their
        // formatted text.
        if (stateMessage != null) {
            statusView.setText(stateMessage);
        } else {
            statusView.setText(state.getTitleRes());
        }
        statusView.setTextColor(statusView.getResources().getColor(state.getTextColorRes()));
        // This runs before the secondary button's own visibility is set below. The orange button
        // is also the secondary button, so the later setVisible call decides its final visibility.
        setActionsVisible(state instanceof RoleState.OwnerState);
        Button primaryButton = (MaterialButton) _$_findCachedViewById(Ids.btn_primary_action);
        primaryButton.setText(state.getPrimaryTextRes());
        // Captures the chosen state, so a tap sends the action of whichever state was bound when
        // this listener was set.
        final class PrimaryActionClick extends Lambda implements Function1 {
            PrimaryActionClick() {
                super(1);
            }

            public final void invoke(View it) {
                UserManagementFragment.this.getViewModel().sendAction(state.getPrimaryAction());
            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setOnClick(primaryButton, new PrimaryActionClick());
        Button secondaryButton = (MaterialButton) _$_findCachedViewById(Ids.btn_orange_action);
        secondaryButton.setText(state.getSecondaryTextRes());
        final class SecondaryActionClick extends Lambda implements Function1 {
            SecondaryActionClick() {
                super(1);
            }

            public final void invoke(View it) {
                UserManagementFragment.this.getViewModel().sendAction(state.getSecondaryAction());
            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setOnClick(secondaryButton, new SecondaryActionClick());
        ViewExtKt.setVisible(secondaryButton, state.isSecondaryButtonShown());
        TextView editGroups = (TextView) _$_findCachedViewById(Ids.tv_user_management_edit_groups);
        ViewExtKt.setVisible(editGroups, state.isGroupsEditable());
        TextView editRoles = (TextView) _$_findCachedViewById(Ids.tv_user_management_edit_roles);
        // Role editing needs both an editable state and a user who is not the workspace owner.
        // This matches bindRoles, which hides the roles section for workspace owners.
        ViewExtKt.setVisible(editRoles, state.isRolesEditable() && !user.isWorkspaceOwner());
    }

    // true hides the request window and the orange action button
    private final void setActionsVisible(boolean isVisible) {
        Group requestWindow = (Group) _$_findCachedViewById(Ids.gr_request_window);
        ViewExtKt.setVisible(requestWindow, !isVisible);
        MaterialButton orangeAction = (MaterialButton) _$_findCachedViewById(Ids.btn_orange_action);
        ViewExtKt.setVisible(orangeAction, !isVisible);
    }

    /**
     * Workspace owners get the whole roles section hidden. For every user, the roles list is then
     * filled with the single display role; a null display role leaves the adapter's earlier items
     * in place.
     */
    private final void bindRoles(OrganizationUserLocal user) {
        if (user.isWorkspaceOwner()) {
            TextView editRoles = (TextView) _$_findCachedViewById(Ids.tv_user_management_edit_roles);
            ViewExtKt.hide(editRoles);
            RecyclerView userRoles = (RecyclerView) _$_findCachedViewById(Ids.rv_user_management_user_roles);
            ViewExtKt.hide(userRoles);
            View divider = _$_findCachedViewById(Ids.divider_1);
            ViewExtKt.hide(divider);
            TextView rolesTitle = (TextView) _$_findCachedViewById(Ids.tv_user_roles_title);
            ViewExtKt.hide(rolesTitle);
        }
        ParticipantRoleType displayRole = user.getDisplayRole();
        if (displayRole != null) {
            getUserAdapter().setItems(CollectionsKt.listOf(displayRole));
        }
    }

    /**
     * Runs on every user emission. Profile fields are bound only when the nested UserLocal exists,
     * but roles, groups, state and click handlers are always bound.
     */
    private final void setupUser(OrganizationUserAndGroups orgUser) {
        OrganizationUserLocal user = orgUser.getUser();
        UserLocal userLocal = user.getUser();
        if (userLocal != null) {
            // An empty or whitespace-only avatar value shows the placeholder image.
            if (StringsKt.isBlank(user.getUserAvatar())) {
                ImageView avatar = (ImageView) _$_findCachedViewById(Ids.iv_user_management_avatar);
                ImageViewKt.loadImage(avatar, DrawableResIds.ic_avatar_placeholder);
            } else {
                ImageView avatar = (ImageView) _$_findCachedViewById(Ids.iv_user_management_avatar);
                ImageViewKt.loadCircleImageByUrl(avatar, user.getUserAvatar());
            }
            TextView nameView = (TextView) _$_findCachedViewById(Ids.tv_user_management_user_name);
            nameView.setText(userLocal.getDisplayName());
            TextView phoneView = (TextView) _$_findCachedViewById(Ids.tv_user_management_user_phone);
            ProfileLocal profile = userLocal.getProfile();
            String phoneNumber;
            if (profile != null) {
                phoneNumber = profile.getPhoneNumber();
            } else {
                phoneNumber = null;
            }
            // A missing profile or phone number sets an empty string, so text from an earlier user
            // is not left behind.
            phoneView.setText(phoneNumber == null ? "" : phoneNumber);
            TextView emailView = (TextView) _$_findCachedViewById(Ids.tv_user_management_user_email);
            emailView.setText(userLocal.getEmail());
        }
        // bindState runs last among the binders, so the button and edit-link visibility it sets
        // are what remain. For workspace owners, it keeps edit roles hidden, which agrees with
        // bindRoles.
        bindRoles(user);
        bindGroups(orgUser);
        bindState(user);
        TextView editGroups = (TextView) _$_findCachedViewById(Ids.tv_user_management_edit_groups);
        final class EditGroupsClick extends Lambda implements Function1 {
            EditGroupsClick() {
                super(1);
            }

            public final void invoke(View it) {
                // getUserService is only called here, so the navigator is resolved on the first
                // Edit Groups tap. It renders the edit groups route on the parent fragment
                // manager.
                UserManagementFragment.access$getUserService(UserManagementFragment.this)
                        .render(TeamRoute.EditGroupsRoute.INSTANCE, UserManagementFragment.this.getParentFragmentManager());
            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setOnClick(editGroups, new EditGroupsClick());
        TextView editRoles = (TextView) _$_findCachedViewById(Ids.tv_user_management_edit_roles);
        final class EditRolesClick extends Lambda implements Function1 {
            EditRolesClick() {
                super(1);
            }

            public final void invoke(View it) {
                // Role editing goes through the view model's openSearch rather than through the
                // route navigator.
                UserManagementFragment.this.getViewModel().openSearch();
            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setOnClick(editRoles, new EditRolesClick());
    }

    private final void bindGroups(OrganizationUserAndGroups orgUser) {
        OrganizationUserLocal user = orgUser.component1();
        List<UserTag> groups = orgUser.component2();
        // Invited users get their groups section hidden. For others, the chips are cleared first
        // so repeated emissions do not stack duplicates; then the count title is set and chips are
        // inflated from the tag list.
        if (!user.isInvited()) {
            int chipGroupId = Ids.chip_group_user_groups;
            ((ChipGroup) _$_findCachedViewById(chipGroupId)).removeAllViews();
            int size = groups.size();
            // getQuantityString picks the plural form for size and also passes size as the format
            // argument. For example, 0, 1 and 5 groups can each get their own wording where the
            // locale defines one.
            String countTitle = getResources()
                    .getQuantityString(TeamManagementStrings.user_groups_count, size, Integer.valueOf(size));
            TextView countView = (TextView) _$_findCachedViewById(Ids.tv_groups_count_title);
            countView.setText(countTitle);
            ChipGroup chipGroup = (ChipGroup) _$_findCachedViewById(chipGroupId);
            TagChipsKt.inflateTagChips$default(chipGroup, groups, null, 2, null);
            View groupsGroup = (Group) _$_findCachedViewById(Ids.user_groups_group);
            groupsGroup.setVisibility(View.VISIBLE);
        } else {
            View groupsGroup = (Group) _$_findCachedViewById(Ids.user_groups_group);
            groupsGroup.setVisibility(View.GONE);
        }
    }

    private final void bindState(OrganizationUserLocal user) {
        // An empty status string skips RoleState entirely and just hides the request window and
        // orange button. Both getStatusModel() and its status must be non-null for this check.
        if (user.getStatusModel().getStatus().length() == 0) {
            setActionsVisible(true);
            return;
        }
        bindRoleState(user);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(Ids.toolbar_user_management);
        BaseFragment.setupToolbar$default(this, toolbar, true, null, 4, null);
        // Hides the request window and orange button until the first user emission binds a state.
        setActionsVisible(true);
        RecyclerView userRoles = (RecyclerView) _$_findCachedViewById(Ids.rv_user_management_user_roles);
        RecyclerViewKt.initWithAdapter$default(userRoles, getUserAdapter(), null, false, false, 0, 30, null);
        UserManagementViewModel viewModel = getViewModel();
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // The participant id comes from the host activity's intent extra under this key. A
                // missing activity, intent or extra falls through to the exception at the end.
                String participantId = intent.getStringExtra("sksksaqqq23");
                if (participantId != null) {
                    // The query is set before the reload is requested, and the observer is
                    // attached after both.
                    viewModel.setSearchQuery(participantId);
                    UserManagementViewModel.reload$default(getViewModel(), false, 1, null);
                    final class SetupUserReference extends FunctionReferenceImpl implements Function1 {
                        SetupUserReference(UserManagementFragment fragment) {
                            super(1, fragment, UserManagementFragment.class, "setupUser",
                                    "setupUser(Lcom/alratia/screen_team_managment/user/OrganizationUserAndGroups;)V",
                                    0);
                        }

                        @Override
                        public Object invoke(Object user) {
                            invoke((OrganizationUserAndGroups) user);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(OrganizationUserAndGroups p1) {
                            UserManagementFragment.access$setupUser((UserManagementFragment) receiver, p1);
                        }
                    }
                    // observeData delivers each user emission to setupUser through this method
                    // reference.
                    observeData(getViewModel().getUserLiveData(), new SetupUserReference(this));
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(Ids.str_user_management);
                    // Passing true makes each pull clear the spinner immediately, before the
                    // reload is asked for.
                    refreshLayout.setOnRefreshListener(new RefreshListener(refreshLayout, true, this));
                    return;
                }
            }
        }
        // Reached only when the id could not be read; a successful setup returns early above.
        throw new IllegalArgumentException("Organization user id cannot be empty");
    }

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    /**
     * Checks the cache first and falls back to findViewById on the root view, caching the result.
     * A stored null counts as a miss on the next call. When the fragment has no view, it returns
     * null without caching.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public UserManagementViewModel getViewModel() {
        return (UserManagementViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base call drops references to the destroyed views, so the next view
        // hierarchy is looked up afresh.
        _$_clearFindViewByIdCache();
    }
}
