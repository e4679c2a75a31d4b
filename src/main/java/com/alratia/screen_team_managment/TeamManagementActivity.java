/*
 * Shows an organization's members as a paged list with search, filtering, pull-to-refresh and a
 * per-member action sheet. onCreate wires the views and requests the first load. Each state
 * emitted by the view model reaches bindUsers through UsersObserver, which feeds the adapter, the
 * member count and the empty view. The view model, adapter, GroupSource and filter adapter are
 * created lazily on first access. Taps from listeners and sheets come back through static
 * accessors into private handlers. Confirm dialogs and navigation routes turn member actions into
 * view model calls or screen changes.
 */
package com.alratia.screen_team_managment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.as_views.empty_layout_view.EmptyResultView;
import com.alratia.screen_team_managment.groups.GroupSource;
import com.alratia.screen_team_managment.add_teammate.AddTeammateFragment;
import com.alratia.screen_team_managment.adapter.TagAdapter;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.OrganizationUsersModelLocal;
import com.alratia.screen_team_managment.model.TeammateAction;
import com.alratia.utils_android.ext.DebouncedTextWatcher;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.account.NavRoute;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.flows.order.OrderOption;
import app.model.local.UserLocal;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.list.diff.DiffAdapter;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.ui.base.ViewModelActivity;
import app.dialog.LoadingState;
import app.dialog.RecyclerSheet;
import app.dialog.SimpleSheet;
import app.ui.fragment.DialogHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TeamManagementActivity extends ViewModelActivity<TeamManagementViewModel> implements PaginationHost,
        EmptyLayoutHost {
    /**
     * View id to view map filled on demand by findCachedView and kept for the activity's lifetime.
     */
    private HashMap viewCache;

    @Override
    public void initPagination(Integer currentPage, Integer lastPage, RecyclerView recyclerViewChild, int threshold) {
        PaginationHost.PaginationHostDefaults.initPaginationDefaults(this, currentPage, lastPage, recyclerViewChild, threshold);
    }

    /**
     * Scroll listener stored for the pagination host through getController and setController.
     */
    private EndlessScrollListener pagingHelper;

    private final int layoutResId = R.layout.activity_team_management;
    /**
     * Koin-backed view model, resolved on first getViewModel call.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelLazy(this, null, null));
    /**
     * Built once on first getUserAdapter call, with the profile-tap and menu-tap callbacks already
     * attached.
     */
    private final Lazy userAdapter$delegate =
            LazyKt.lazy(new CreateUserAdapter());
    /**
     * GroupSource that supplies the action list for a member's action sheet.
     */
    private final Lazy presenter$delegate = LazyKt.lazy(new PresenterLazy(this, null, null));
    /**
     * Single filter adapter reused each time the filter sheet opens.
     */
    private final Lazy filterController$delegate = LazyKt.lazy(FilterFactory.instance);

    // Static accessors used by the listener classes to reach private members.
    public static final void openAddTeammate(TeamManagementActivity activity) {
        activity.showAddTeammate();
    }

    public static final void openRoute(TeamManagementActivity activity, NavRoute route) {
        activity.navigate(route);
    }

    public static final void onUserAction(TeamManagementActivity activity, NavItem action,
            OrganizationUserLocal organizationUser) {
        activity.handleUserAction(action, organizationUser);
    }

    public static final void onUsersLoaded(TeamManagementActivity activity, PaginationMeta meta, UserLocal currentUser,
            UserLocal userOwner, List users) {
        activity.bindUsers(meta, currentUser, userOwner, users);
    }

    public static final void onUserProfile(TeamManagementActivity activity, OrganizationUserLocal organizationUser) {
        activity.openUserProfile(organizationUser);
    }

    public static final void onFilterClick(TeamManagementActivity activity) {
        activity.showFilterDialog();
    }

    public static final void onUserMenu(TeamManagementActivity activity, OrganizationUserLocal organizationUser) {
        activity.showUserActions(organizationUser);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged on every onCreate, so an activity recreated after a configuration change logs it
        // again.
        Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamOpen());
        Toolbar toolbar = (Toolbar)findCachedView(R.id.toolbar_team_managment);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar_team_managment");
        // The default-argument mask 4 makes the third argument use its default, so the passed null
        // is replaced.
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        // The observer is registered before the first reload is requested, so the result of that
        // reload is handled by bindUsers.
        observeData(getViewModel().getState(), new UsersObserver());
        TeamManagementViewModel.reloadUsers$default(getViewModel(), 0, 1, null);
        RecyclerView rvChild = (RecyclerView)findCachedView(R.id.rv_team_users);
        Intrinsics.checkExpressionValueIsNotNull(rvChild, "rv_team_users");
        // Mask 26 is binary 11010, so the second, fourth and fifth arguments take their defaults;
        // only the adapter and true are applied as passed.
        RecyclerViewKt.initWithAdapter$default(rvChild, getUserAdapter(), null, true, false, 0, 26, null);
        EditText searchEdit = (EditText)findCachedView(R.id.et_team_search);
        Intrinsics.checkExpressionValueIsNotNull(searchEdit, "et_team_search");
        // Text changes reach applySearch only after typing has paused for 300 ms.
        searchEdit.addTextChangedListener(new DebouncedTextWatcher(300L, new SearchChanged()));
        SwipeRefreshLayout srlChild = (SwipeRefreshLayout)findCachedView(R.id.sw_team);
        Intrinsics.checkExpressionValueIsNotNull(srlChild, "sw_team");
        // The spinner is reset immediately on pull; the list reload itself is reported through the
        // progress bar.
        srlChild.setOnRefreshListener(new RefreshListener(srlChild, true, this));
        View tvFiltering = (TextView)findCachedView(R.id.tv_team_users_filtering);
        Intrinsics.checkExpressionValueIsNotNull(tvFiltering, "tv_team_users_filtering");
        // Seeded with the current time, so a filter tap within 300 ms of creation is ignored.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        lastClickTime.element = System.currentTimeMillis();
        tvFiltering.setOnClickListener(new FilterClickListener(lastClickTime, 300L, this));
        MaterialButton btnManageGroups = (MaterialButton)findCachedView(R.id.btn_manage_groups);
        Intrinsics.checkExpressionValueIsNotNull(btnManageGroups, "btn_manage_groups");
        ViewExtKt.setOnClick(btnManageGroups, new ManageGroupsClick());
        ImageView rolesInfoIcon = (ImageView)findCachedView(R.id.iv_roles_info);
        Intrinsics.checkExpressionValueIsNotNull(rolesInfoIcon, "iv_roles_info");
        ViewExtKt.setOnClick(rolesInfoIcon, new RolesInfoClick());
        View btnAddTeammate = (MaterialButton)findCachedView(R.id.btn_add_teammate);
        Intrinsics.checkExpressionValueIsNotNull(btnAddTeammate, "btn_add_teammate");
        // A separate holder from the filter's, so the two buttons throttle independently.
        Ref.LongRef lastAddClickTime = new Ref.LongRef();
        lastAddClickTime.element = System.currentTimeMillis();
        btnAddTeammate.setOnClickListener(new AddTeammateClickListener(lastAddClickTime, 300L, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the list is reloaded only for request codes 128 and 129 and
        // only on success.
        if (resultCode == -1 && (requestCode == 128 || requestCode == 129)) {
            TeamManagementViewModel.reloadUsers$default(getViewModel(), 0, 1, null);
        }
    }

    /**
     * Unpacks each view model state and hands its users, paging data, owner and current user to
     * bindUsers.
     */
    final class UsersObserver extends Lambda implements Function1 {
        public final void handle(OrganizationUsersModelLocal model) {
            List users = model.getUsers();
            PaginationMeta meta = model.getPaginationMeta();
            UserLocal userOwner = model.getOwner();
            UserLocal userCurrent = model.getCurrentUser();
            TeamManagementActivity.onUsersLoaded(TeamManagementActivity.this, meta, userCurrent, userOwner, users);
        }

        @Override
        public Object invoke(Object p1) {
            handle((OrganizationUsersModelLocal)p1);
            return Unit.INSTANCE;
        }

        UsersObserver() {
            super(1);
        }
    }

    /**
     * Factory for the lazy adapter: a row tap opens that member's profile, and the more button
     * opens the action sheet.
     */
    final class CreateUserAdapter extends Lambda<TeamMemberAdapter> implements Function0<TeamMemberAdapter> {
        @Override
        public final TeamMemberAdapter invoke() {
            TeamMemberAdapter adapter = new TeamMemberAdapter();
            adapter.setClickListener(new UserProfileAction());
            adapter.setOnItemMoreClick(new UserMenuAction());
            return adapter;
        }

        final class UserProfileAction extends Lambda implements Function1 {
            UserProfileAction() {
                super(1);
            }

            public final void handle(OrganizationUserLocal organizationUserLocal) {
                Intrinsics.checkParameterIsNotNull(organizationUserLocal, "organizationUserLocal");
                TeamManagementActivity.onUserProfile(TeamManagementActivity.this, organizationUserLocal);
            }

            @Override
            public Object invoke(Object p1) {
                handle((OrganizationUserLocal)p1);
                return Unit.INSTANCE;
            }
        }

        final class UserMenuAction extends Lambda implements Function1 {
            UserMenuAction() {
                super(1);
            }

            public final void handle(OrganizationUserLocal organizationUserLocal) {
                Intrinsics.checkParameterIsNotNull(organizationUserLocal, "organizationUserLocal");
                TeamManagementActivity.onUserMenu(TeamManagementActivity.this, organizationUserLocal);
            }

            @Override
            public Object invoke(Object p1) {
                handle((OrganizationUserLocal)p1);
                return Unit.INSTANCE;
            }
        }

        CreateUserAdapter() {
            super(0);
        }
    }

    /**
     * Receives the debounced search text and passes it straight to the view model.
     */
    final class SearchChanged extends Lambda implements Function1 {
        public final void handle(String it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            TeamManagementActivity.this.getViewModel().applySearch(it);
        }

        @Override
        public Object invoke(Object p1) {
            handle((String)p1);
            return Unit.INSTANCE;
        }

        public SearchChanged() {
            super(1);
        }
    }

    /**
     * Opens NavRoute.OnboardingRoute from the manage-groups button.
     */
    final class ManageGroupsClick extends Lambda implements Function1 {
        public final void handle(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            TeamManagementActivity.openRoute(TeamManagementActivity.this, NavRoute.OnboardingRoute.instance);
        }

        @Override
        public Object invoke(Object p1) {
            handle((View)p1);
            return Unit.INSTANCE;
        }

        ManageGroupsClick() {
            super(1);
        }
    }

    /**
     * Opens the settings route from the roles info icon.
     */
    final class RolesInfoClick extends Lambda implements Function1 {
        public final void handle(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            TeamManagementActivity.openRoute(TeamManagementActivity.this, NavRoute.SingleTopRoute.SettingsRoute.instance);
        }

        @Override
        public Object invoke(Object p1) {
            handle((View)p1);
            return Unit.INSTANCE;
        }

        RolesInfoClick() {
            super(1);
        }
    }

    /**
     * Given to the add-teammate dialog, which calls it to reload the list from its first page.
     */
    final class TeammateAdded extends Lambda implements Function0 {
        public final void run() {
            TeamManagementViewModel.reloadUsers$default(TeamManagementActivity.this.getViewModel(), 0, 1, null);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        TeammateAdded() {
            super(0);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    protected TeamManagementViewModel getViewModel() {
        return (TeamManagementViewModel)viewModel$delegate.getValue();
    }

    @Override
    public boolean isLoading() {
        return getUserAdapter().isLoading();
    }

    @Override
    public void startPageLoading(int pageNumber) {
        getUserAdapter().showLoading();
        getViewModel().loadUsers(pageNumber);
    }

    @Override
    public void showLoading(LoadingState mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        ProgressBar progressBar = (ProgressBar)findCachedView(R.id.pb_team_users);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_team_users");
        ViewExtKt.show(progressBar);
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = (ProgressBar)findCachedView(R.id.pb_team_users);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_team_users");
        ViewExtKt.hide(progressBar);
    }

    /**
     * Looks up a view once and reuses it. A null result from findViewById is stored, but get then
     * returns null, so that id is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null)
            viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void setupEmptyLayout(View emptyView, boolean isEmpty, EmptyLayoutState emptyState, boolean showActionButton, Function0<Unit> onActionClick) {
        Intrinsics.checkParameterIsNotNull(emptyState, "emptyState");
        Intrinsics.checkParameterIsNotNull(onActionClick, "onActionClick");
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, emptyView, isEmpty, emptyState, showActionButton, onActionClick);
    }

    @Override
    public EndlessScrollListener getController() {
        return pagingHelper;
    }

    @Override
    public void setController(EndlessScrollListener controller) {
        this.pagingHelper = controller;
    }

    private final GroupSource getPresenter() {
        return (GroupSource)presenter$delegate.getValue();
    }

    private final TeamMemberAdapter getUserAdapter() {
        return (TeamMemberAdapter)userAdapter$delegate.getValue();
    }

    private final TagAdapter getFilterController() {
        return (TagAdapter)filterController$delegate.getValue();
    }

    private final void bindUsers(PaginationMeta meta, UserLocal currentUser, UserLocal userOwner,
                                 List<OrganizationUserLocal> list) {
        PaginationHost.PaginationHostDefaults.initPaginationWithDefaults(this, meta.getCurrentPage(), meta.getLastPage(),
                (RecyclerView)findCachedView(R.id.rv_team_users), 0, 8, null);
        Integer currentPage = meta.getCurrentPage();
        // Only page 1 counts as the first page; a null page number counts as a later page.
        boolean isFirstPage = currentPage != null && currentPage.intValue() == 1;
        getUserAdapter().initUsers(currentUser, userOwner);
        getUserAdapter().addItems(list, isFirstPage);
        Integer total = meta.getTotal();
        // A missing total is shown as 0.
        this.updateUsersCount(total != null ? total.intValue() : 0);
        // Emptiness is judged by the adapter's item count after the items are added, not by the
        // reported total.
        updateEmptyState(getUserAdapter().getItemCount());
    }

    private final void updateUsersCount(int number) {
        // Builds, for example with 5, a bold "5 " followed by the plural text chosen for 5.
        SpannableStringBuilder countSpan = new SpannableStringBuilder();
        StyleSpan bold = new StyleSpan(1);
        int start = countSpan.length();
        countSpan.append(number + " ");
        // StyleSpan(1) is Typeface.BOLD, and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span
        // covers the number and its trailing space.
        countSpan.setSpan(bold, start, countSpan.length(), 17);
        SpannableStringBuilder countText = countSpan.append(getResources().getQuantityString(R.plurals.team_users_count, number));
        Intrinsics.checkExpressionValueIsNotNull(countText, "SpannableStringBuilder()\u2026team_users_count, count))");
        ((TextView)findCachedView(R.id.tv_users_count)).setText(countText, TextView.BufferType.SPANNABLE);
    }

    private final void updateEmptyState(int itemCount) {
        // With zero items, the empty view shows the error state and the swipe layout is hidden, so
        // pull-to-refresh is unavailable until items return.
        boolean isEmpty = itemCount == 0;
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this,
                (EmptyResultView)findCachedView(R.id.empty_view), isEmpty, EmptyLayoutState.Companion.getErrorState(), false, null, 24, null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedView(R.id.sw_team);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "sw_team");
        ViewExtKt.setVisible(swipeRefreshLayout, !isEmpty);
    }

    /**
     * Asks for confirmation before making the member the owner. The member's display name, which
     * may be null, is formatted into the title string. The dialog's confirm action runs
     * MakeOwnerConfirm.
     */
    private final void confirmMakeOwner(final OrganizationUserLocal organizationUser) {
        UserLocal user = organizationUser.getUser();
        String displayName = user != null ? user.getDisplayName() : null;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = this.getString(R.string.title_alert_make_owner);
        Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.title_alert_make_owner)");
        Object[] args = new Object[] { displayName };
        String alertMessage = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(alertMessage, "java.lang.String.format(format, *args)");
        DialogHost.DialogHostDefaults.showConfirmDialog$default(this, null, null,
            R.string.title_make_owner, alertMessage, R.string.btn_make_owner, null, R.string.confirm,
            new MakeOwnerConfirm(organizationUser), null, 291, null);
    }

    /**
     * Same confirmation flow as confirmMakeOwner, using the block strings, with one string
     * resource serving as both title and button text. Confirming runs BlockConfirm.
     */
    private final void confirmBlockUser(final OrganizationUserLocal organizationUser) {
        UserLocal user = organizationUser.getUser();
        String displayName = user != null ? user.getDisplayName() : null;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = this.getString(R.string.title_alert_block_teammate);
        Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.title_alert_block_teammate)");
        Object[] args = new Object[] { displayName };
        String alertMessage = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(alertMessage, "java.lang.String.format(format, *args)");
        int actionName = R.string.block_teammate;
        DialogHost.DialogHostDefaults.showConfirmDialog$default(this, null, null, actionName, alertMessage, actionName, null, R.string.confirm,
                new BlockConfirm(organizationUser), null, 291, null);
    }

    /**
     * Shows a bottom sheet titled with the member's name, listing the actions GroupSource returns
     * for that member.
     */
    private final void showUserActions(final OrganizationUserLocal organizationUser) {
        DiffAdapter itemsAdapter = new ActionAdapter();
        UserLocal user = organizationUser.getUser();
        final RecyclerSheet sheet = new RecyclerSheet<>(user != null ? user.getDisplayName() : null,
                true, itemsAdapter);
        OrganizationUsersModelLocal model = (OrganizationUsersModelLocal)getViewModel().getState().getValue();
        // Before the first state arrives the model is null, and the current user is then treated
        // as not the owner.
        boolean isOwnerCurrentUser = model != null ? model.isOwnerCurrentUser() : false;
        itemsAdapter.setItems(getPresenter().findGroups(organizationUser, isOwnerCurrentUser));
        itemsAdapter.setClickListenerValue(new ActionSelected(sheet, organizationUser));
        DialogKt.show(sheet, getSupportFragmentManager());
    }

    private final void showFilterDialog() {
        // Each opening makes a new sheet around the same filter adapter.
        final SimpleSheet sheet = new SimpleSheet<>(this.getString(R.string.title_filter), false, getFilterController());
        // The listener is replaced on every opening, so a choice always dismisses the sheet that
        // is currently shown.
        getFilterController().setClickListener(new FilterSelected(sheet));
        DialogKt.show(sheet, getSupportFragmentManager());
    }

    private final void showAddTeammate() {
        DialogKt.show(new AddTeammateFragment(new TeammateAdded()), getSupportFragmentManager());
    }

    /**
     * Does nothing when the member has no user or the user has no id.
     */
    private final void openUserProfile(OrganizationUserLocal organizationUser) {
        UserLocal user = organizationUser.getUser();
        if (user != null) {
            String userID = user.getId();
            if (userID != null)
                navigate(new NavRoute.UserManagementRoute(userID));
        }
    }

    /**
     * Dispatches a chosen action for a member. A member without a user or user id throws
     * IllegalArgumentException before any action runs. AddGroup and ManageRole navigate with the
     * user id. NoAction calls suspendUser without confirmation. MakeOwner and BlockTeammate open a
     * confirm dialog first. Any other action does nothing.
     */
    private final void handleUserAction(NavItem action, OrganizationUserLocal organizationUser) {
        UserLocal user = organizationUser.getUser();
        if (user != null) {
            String userId = user.getId();
            if (userId != null) {
                // RemoveTeammate logs an analytics event and opens the member's profile.
                if (action instanceof TeammateAction.RemoveTeammate) {
                    Analytics.instance.trackEvent(new AnalyticsEvent.ManageTeamTeammateFullInfo());
                    this.openUserProfile(organizationUser);
                } else {
                    NavRoute route;
                    if (action instanceof TeammateAction.AddGroup) {
                        route = new NavRoute.AddOrganizationUserGroupRoute(userId);
                    } else if (action instanceof TeammateAction.ManageRole) {
                        route = new NavRoute.ManageRolesRoute(userId);
                    } else {
                        if (action instanceof TeammateAction.NoAction) {
                            getViewModel().suspendUser(organizationUser);
                            return;
                        }
                        if (action instanceof TeammateAction.MakeOwner) {
                            this.confirmMakeOwner(organizationUser);
                            return;
                        }
                        if (action instanceof TeammateAction.BlockTeammate) {
                            this.confirmBlockUser(organizationUser);
                        }
                        return;
                    }
                    this.navigate(route);
                }
                return;
            }
        }
        throw new IllegalArgumentException("organization user id not found");
    }

    final class FilterSelected extends Lambda implements Function1 {
        private final SimpleSheet sheet;

        /**
         * Applies the chosen order option, shows its value on the filter label, then closes the
         * sheet.
         */
        public final void handle(OrderOption filter) {
            Intrinsics.checkParameterIsNotNull(filter, "filter");
            TeamManagementActivity.this.getViewModel().applyFilter(filter);
            ((TextView)TeamManagementActivity.this.findCachedView(R.id.tv_team_users_filtering)).setText(filter.getValue());
            sheet.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            handle((OrderOption)p1);
            return Unit.INSTANCE;
        }

        FilterSelected(SimpleSheet sheet) {
            super(1);
            this.sheet = sheet;
        }
    }

    final class ActionSelected extends Lambda implements Function1 {
        private final RecyclerSheet sheet;
        private final OrganizationUserLocal organizationUser;

        /**
         * The action is handled before the sheet closes, so the member is captured from the
         * constructor, not from the sheet.
         */
        public final void handle(NavItem action) {
            Intrinsics.checkParameterIsNotNull(action, "action");
            TeamManagementActivity.onUserAction(TeamManagementActivity.this, action, organizationUser);
            sheet.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            handle((NavItem)p1);
            return Unit.INSTANCE;
        }

        ActionSelected(RecyclerSheet sheet, OrganizationUserLocal organizationUser) {
            super(1);
            this.sheet = sheet;
            this.organizationUser = organizationUser;
        }
    }

    final class BlockConfirm extends Lambda implements Function0 {
        private final OrganizationUserLocal organizationUser;

        public final void run() {
            // Runs only after confirmation and passes the member to the view model's restoreUser.
            TeamManagementActivity.this.getViewModel().restoreUser(organizationUser);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        BlockConfirm(OrganizationUserLocal organizationUser) {
            super(0);
            this.organizationUser = organizationUser;
        }
    }

    final class MakeOwnerConfirm extends Lambda implements Function0 {
        private final OrganizationUserLocal organizationUser;

        public final void run() {
            // Runs only after the make-owner confirmation.
            TeamManagementActivity.this.getViewModel().makeOwner(organizationUser);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        MakeOwnerConfirm(OrganizationUserLocal organizationUser) {
            super(0);
            this.organizationUser = organizationUser;
        }
    }
}
