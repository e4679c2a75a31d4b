package com.alratia.android.screen.flows_main.main;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.account.NavRoute;
import app.biometric.crypto.BiometricCredentials;
import app.core.errors.R;
import app.organization.local.OrganizationLocal;
import app.core.rateus.RateUsHost;
import app.ui.common.ToolbarHost;
import app.ui.base.DialogHelpersKt;
import app.ui.base.ViewModelActivity;

import com.alratia.android.screen.flows_main.main.e.WorkspaceListAdapter;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

/**
 * Main screen: bottom navigation driven by the presenter, plus a drawer sidebar with a collapsible
 * workspace list and items shown or hidden by the user role.
 */
public final class MainFlowsActivity extends ViewModelActivity<MainFlowViewModel> implements ToolbarHost, RateUsHost {

    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Created on first lookup in findCachedView and kept for this activity instance only;
     * recreate() starts with a fresh cache.
     */
    private HashMap viewCache;
    private final int layoutRes = com.alratia.android.R.layout.activity_main_flows_with_drawer;
    /**
     * Changed only in the onEnd callbacks of the open and close animations. A toggle tapped while
     * an animation is still running therefore still sees the previous state.
     */
    private boolean sidebarExpanded;

    /**
     * Resolved on the first getViewModel() call, so it must not be read before the activity is
     * attached.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<MainFlowViewModel>() {
        @Override
        public final MainFlowViewModel invoke() {
            return (MainFlowViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(MainFlowsActivity.this, Reflection.getOrCreateKotlinClass(MainFlowViewModel.class), null, null);
        }
    });

    @Override
    protected MainFlowViewModel getViewModel() {
        return (MainFlowViewModel)viewModel.getValue();
    }

    private final Lazy presenter = LazyKt.lazy(new Function0<FlowsMainPresenter>() {
        @Override
        public final FlowsMainPresenter invoke() {
            return (FlowsMainPresenter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(MainFlowsActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FlowsMainPresenter.class), null, null);
        }
    });

    private final Lazy accountStore = LazyKt.lazy(new Function0<BiometricCredentials>() {
        @Override
        public final BiometricCredentials invoke() {
            return (BiometricCredentials) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(MainFlowsActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(BiometricCredentials.class), null, null);
        }
    });

    @Override
    public void onBackPressed() {
        // When this drawer check holds, back only closes the drawer. Otherwise the presenter
        // handles back, and the activity finishes only when goBack() returns true.
        if (((DrawerLayout) findCachedView(R.id.drawer_all_flows)).isDrawerOpen(3)) {
            DrawerLayout drawerLayout = (DrawerLayout)this.findCachedView(R.id.drawer_all_flows);
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer_all_flows");
            ViewExtKt.close(drawerLayout);
        } else if (this.getPresenter().goBack()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs first so the bottom navigation and fragment manager are bound before the presenter
        // shows incoming privavio and before any observer below can fire.
        setupPresenter();
        Group currentWorkspaceGroup = (Group)findCachedView(R.id.current_workspace_group);
        Intrinsics.checkNotNullExpressionValue(currentWorkspaceGroup, "current_workspace_group");

        final class WorkspaceGroupClickHandler extends Lambda implements Function1 {
            WorkspaceGroupClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                toggleSidebar(MainFlowsActivity.this);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        // Tapping the current workspace header opens or collapses the workspace list.
        ViewExtKt.addOnClickListener(currentWorkspaceGroup, new WorkspaceGroupClickHandler());
        // Loading starts before the organizations observer is registered below.
        getViewModel().loadOrganizations();

        final class OrganizationsObserver extends Lambda implements Function1 {
            OrganizationsObserver() { super(1); }

            public final void onOrganizations(List<OrganizationLocal> it) {
                MainFlowsActivity activity = MainFlowsActivity.this;
                Intrinsics.checkNotNullExpressionValue(it, "organizations");
                showWorkspaceList(activity, it);
            }

            @Override
            public Object invoke(Object o1) {
                onOrganizations((List)o1);
                return Unit.INSTANCE;
            }
        }

        // Each emission builds a fresh adapter for the sidebar list.
        observeData(getViewModel().getOrganizations(), new OrganizationsObserver());

        final class CurrentOrganizationObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
            CurrentOrganizationObserver(MainFlowsActivity activity) {
                super(1, activity, MainFlowsActivity.class, 
                        "setupCurrentOrganization", 
                        "setupCurrentOrganization(Lcom/alratia/organization/models/OrganizationLocal;)V", 0);
            }

            @Override
            public Object invoke(Object o1) {
                setupCurrentOrganization((OrganizationLocal)o1);
                return Unit.INSTANCE;
            }

            public final void setupCurrentOrganization(OrganizationLocal organization) {
                Intrinsics.checkNotNullParameter(organization, "p1");
                showCurrentWorkspace((MainFlowsActivity)receiver, organization);
            }
        }

        observeData(getViewModel().getSelectedOrganization(), new CurrentOrganizationObserver(this));

        final class UserRoleObserver extends Lambda implements Function1 {
            UserRoleObserver() { super(1); }

            public final void onUserRole(UserRole userRole) {
                String title = userRole.getTitle();
                boolean isDefault = userRole.isDefault();
                boolean canManageTeam = userRole.canManageTeam();
                applyUserRole(MainFlowsActivity.this, title, isDefault, canManageTeam);
            }

            @Override
            public Object invoke(Object o1) {
                onUserRole((UserRole)o1);
                return Unit.INSTANCE;
            }
        }

        // Role changes update sidebar item visibility and the archived filter on each emission.
        observeData(getViewModel().getRoleState(), new UserRoleObserver());

        ((TextView)findCachedView(R.id.tv_sidebar_logout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final class LogoutAction extends Lambda implements Function0 {
                    LogoutAction() { super(0); }

                    public final void logout() {
                        getViewModel().showProgress();
                    }

                    @Override
                    public Object invoke() {
                        logout();
                        return Unit.INSTANCE;
                    }
                }

                // The dialog helper receives the logout action; on its own, that action only shows
                // progress through the view model.
                DialogHelpersKt.showLogoutDialog(MainFlowsActivity.this, new LogoutAction());
            }
        });

        TextView appVersionView = (TextView)findCachedView(R.id.tv_sidebar_app_version);
        Intrinsics.checkNotNullExpressionValue(appVersionView, "tv_sidebar_app_version");
        // Fixed literal, not read from the package, so it has to be edited by hand to match the
        // released build.
        appVersionView.setText("1.11.0");
        setupSidebarClicks();
    }

    /**
     * Static bridges like this let the nested handler classes reach the private methods of the
     * activity.
     */
    public static final void applyUserRole(MainFlowsActivity activity, String title, boolean isDefault, boolean canManageTeam) {
        activity.bindUserRole(title, isDefault, canManageTeam);
    }

    /**
     * Default role: contacts and audit trails are hidden and archived items are hidden. Manage
     * team follows canManageTeam alone. Settings depends only on the account store, not on the
     * role.
     */
    private final void bindUserRole(String title, boolean isDefault, boolean canManageTeam) {
        TextView userRoleView = (TextView) findCachedView(R.id.tv_sidebar_user_role);
        Intrinsics.checkNotNullExpressionValue(userRoleView, "tv_sidebar_user_role");
        userRoleView.setText(title);
        TextView myContactsView = (TextView) findCachedView(R.id.tv_my_contacts);
        Intrinsics.checkNotNullExpressionValue(myContactsView, "tv_my_contacts");
        ViewExtKt.setVisible(myContactsView, !isDefault);
        TextView manageTeamView = (TextView) findCachedView(R.id.tv_manage_team);
        Intrinsics.checkNotNullExpressionValue(manageTeamView, "tv_manage_team");
        ViewExtKt.setVisible(manageTeamView, canManageTeam);
        TextView auditTrailsView = (TextView) findCachedView(R.id.tv_audit_trails);
        Intrinsics.checkNotNullExpressionValue(auditTrailsView, "tv_audit_trails");
        ViewExtKt.setVisible(auditTrailsView, !isDefault);
        // The flag is passed unchanged, so archived is hidden exactly when the role is default.
        getPresenter().setArchivedHidden(isDefault);
        TextView settingsView = (TextView) findCachedView(R.id.tv_settings);
        Intrinsics.checkNotNullExpressionValue(settingsView, "tv_settings");
        ViewExtKt.setVisible(settingsView, getAccountStore().isAvailable());
    }

    private final FlowsMainPresenter getPresenter() {
        return (FlowsMainPresenter)presenter.getValue();
    }

    private final BiometricCredentials getAccountStore() {
        return (BiometricCredentials)accountStore.getValue();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    public void attachToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setupToolbar(toolbar, true, null);
        setupDrawerToggle(toolbar);
    }

    /**
     * Toggle that ties the toolbar icon to the drawer and moves the main content with it.
     */
    private final void setupDrawerToggle(Toolbar toolbar) {
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, 
                (DrawerLayout)findCachedView(R.id.drawer_all_flows), 
                toolbar,
                com.alratia.android.R.string.navigation_drawer_open, 
                com.alratia.android.R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                super.onDrawerSlide(drawerView, slideOffset);
                // Shift the main content along with the opening drawer.
                float translation = drawerView.getWidth() * slideOffset;
                ConstraintLayout coordinator = (ConstraintLayout) findCachedView(R.id.coordinator_all_flows);
                Intrinsics.checkNotNullExpressionValue(coordinator, "coordinator_all_flows");
                coordinator.setTranslationX(translation);
                // Passes the offset on so the workspace list collapses once the drawer is fully
                // closed.
                handleDrawerSlide(MainFlowsActivity.this, slideOffset);
            }
        };
        ((DrawerLayout)findCachedView(R.id.drawer_all_flows)).addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerToggle.setDrawerIndicatorEnabled(true);
        DrawerArrowDrawable arrowDrawable = drawerToggle.getDrawerArrowDrawable();
        Intrinsics.checkNotNullExpressionValue(arrowDrawable, "drawerToggle.drawerArrowDrawable");
        arrowDrawable.setColor(ContextCompat.getColor(this, com.alratia.android.R.color.white));
    }

    private final void setupPresenter() {
        FlowsMainPresenter flowsPresenter = getPresenter();
        flowsPresenter.bindBottomNavigation((BottomNavigationView)findCachedView(R.id.bottom_navigation));
        flowsPresenter.setFragmentManager(getSupportFragmentManager());
        flowsPresenter.showIncomingPrivavio();
        // The presenter still requires a route-changed callback, even though no reaction is wanted
        // here.
        flowsPresenter.setOnRouteChanged(NoOpAction.INSTANCE);
    }

    private final void showCurrentWorkspaceItem(OrganizationLocal organization) {
        TextView workspaceNameView = (TextView) findCachedView(R.id.tv_sidebar_workspace_name);
        Intrinsics.checkNotNullExpressionValue(workspaceNameView, "tv_sidebar_workspace_name");
        workspaceNameView.setText(organization.getName());
        ImageView iconView = (ImageView) findCachedView(R.id.iv_sidebar_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "iv_sidebar_icon");
        ImageViewKt.loadWorkspaceLogo(iconView, organization.getLogoProfile());
    }

    /**
     * Replaces the list adapter on every call, so item and add handlers are attached to the new
     * adapter before the items are set.
     */
    private final void showWorkspaces(List<OrganizationLocal> organizations) {
        WorkspaceListAdapter adapter = new WorkspaceListAdapter();
        final class WorkspaceItemClickHandler extends Lambda implements Function1 {
            WorkspaceItemClickHandler() { super(1); }

            public final void onClick(OrganizationLocal it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Selection goes to the view model; the header is refreshed through the
                // selected-organization observer, not here.
                getViewModel().onOrganizationSelected(it);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((OrganizationLocal)o1);
                return Unit.INSTANCE;
            }
        }

        adapter.setClickListener(new WorkspaceItemClickHandler());

        final class DrawerCloseAction extends Lambda implements Function0 {
            DrawerCloseAction() { super(0); }

            public final void close() {
                DrawerLayout drawerLayout = (DrawerLayout)findCachedView(R.id.drawer_all_flows);
                Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer_all_flows");
                // Here the drawer is closed before navigating, the reverse of
                // navigateAndCloseSidebar.
                ViewExtKt.close(drawerLayout);
                navigateTo(MainFlowsActivity.this, new NavRoute.BrowseWorkspacesRoute(false));
            }

            @Override
            public Object invoke() {
                close();
                return Unit.INSTANCE;
            }
        }

        adapter.setOnAddClick(new DrawerCloseAction());
        RecyclerView workspacesView = (RecyclerView) findCachedView(R.id.rv_sidebar_workspaces);
        Intrinsics.checkNotNullExpressionValue(workspacesView, "rv_sidebar_workspaces");
        RecyclerViewKt.initWithAdapter$default(workspacesView, adapter, null, false, false, 0, 30, null);
        adapter.setItems(organizations);
    }

    /**
     * Every sidebar item navigates to its route and then closes the drawer.
     */
    private final void setupSidebarClicks() {
        TextView myAccountView = (TextView) findCachedView(R.id.tv_my_account);
        Intrinsics.checkNotNullExpressionValue(myAccountView, "tv_my_account");

        final class MyAccountClickHandler extends Lambda implements Function1 {
            MyAccountClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, NavRoute.SupportRoute.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(myAccountView, new MyAccountClickHandler());
        TextView myContactsView = (TextView) findCachedView(R.id.tv_my_contacts);
        Intrinsics.checkNotNullExpressionValue(myContactsView, "tv_my_contacts");

        final class MyContactsClickHandler extends Lambda implements Function1 {
            MyContactsClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, new NavRoute.ContactsRoute(null, null, 877, 
                        3, null));
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(myContactsView, new MyContactsClickHandler());
        TextView auditTrailsView = (TextView) findCachedView(R.id.tv_audit_trails);
        Intrinsics.checkNotNullExpressionValue(auditTrailsView, "tv_audit_trails");

        final class AuditTrailsClickHandler extends Lambda implements Function1 {
            AuditTrailsClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, NavRoute.WelcomeRoute.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(auditTrailsView, new AuditTrailsClickHandler());
        TextView manageTeamView = (TextView) findCachedView(R.id.tv_manage_team);
        Intrinsics.checkNotNullExpressionValue(manageTeamView, "tv_manage_team");

        final class ManageTeamClickHandler extends Lambda implements Function1 {
            ManageTeamClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, new NavRoute.ManageTeamRoute(false, 1, null));
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(manageTeamView, new ManageTeamClickHandler());
        TextView helpCenterView = (TextView) findCachedView(R.id.tv_help_center);
        Intrinsics.checkNotNullExpressionValue(helpCenterView, "tv_help_center");

        final class HelpCenterClickHandler extends Lambda implements Function1 {
            HelpCenterClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, new NavRoute.ContactUsRoute(null, null, 3, null));
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(helpCenterView, new HelpCenterClickHandler());
        TextView privacyPolicyView = (TextView) findCachedView(R.id.tv_sidebar_privace_policy);
        Intrinsics.checkNotNullExpressionValue(privacyPolicyView, "tv_sidebar_privace_policy");

        final class PrivacyPolicyClickHandler extends Lambda implements Function1 {
            PrivacyPolicyClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, NavRoute.ExternalLinkRoute.PrivacyPolicyRoute.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(privacyPolicyView, new PrivacyPolicyClickHandler());
        TextView termsView = (TextView) findCachedView(R.id.tv_sidebar_terms_of_conditions);
        Intrinsics.checkNotNullExpressionValue(termsView, "tv_sidebar_terms_of_conditions");

        final class TermsClickHandler extends Lambda implements Function1 {
            TermsClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, NavRoute.ExternalLinkRoute.TermsOfServiceRoute.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(termsView, new TermsClickHandler());
        TextView settingsView = (TextView) findCachedView(R.id.tv_settings);
        Intrinsics.checkNotNullExpressionValue(settingsView, "tv_settings");

        final class SettingsClickHandler extends Lambda implements Function1 {
            SettingsClickHandler() { super(1); }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigateAndCloseDrawer(MainFlowsActivity.this, NavRoute.LogoutRoute.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View)o1);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setOnClick(settingsView, new SettingsClickHandler());
    }

    public static final void navigateAndCloseDrawer(MainFlowsActivity activity, NavRoute route) {
        activity.navigateAndCloseSidebar(route);
    }

    /**
     * Navigation happens first, and the drawer is closed afterwards.
     */
    private final void navigateAndCloseSidebar(NavRoute route) {
        navigate(route);
        DrawerLayout drawerLayout = (DrawerLayout)findCachedView(R.id.drawer_all_flows);
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer_all_flows");
        ViewExtKt.close(drawerLayout);
    }

    private final void onToggleSidebar() {
        if (this.sidebarExpanded) {
            animateSidebarClose();
        } else {
            animateSidebarOpen();
        }
    }

    /**
     * The list is made visible at the start so the slide-in can be seen. The expanded flag is set
     * only when the 300 ms animation ends.
     */
    private final void animateSidebarOpen() {
        YoYo.with(Techniques.SlideInDown)
                .duration((long)300)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public final void call(Animator it) {
                        setWorkspaceListVisibleStatic(MainFlowsActivity.this, true);
                        ImageView dropDownView = (ImageView) findCachedView(R.id.iv_sidebase_drop_down);
                        Intrinsics.checkNotNullExpressionValue(dropDownView, "iv_sidebase_drop_down");
                        ViewExtKt.rotate$default(dropDownView, 180.0F, 0L, 2, null);
                    }
                }).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public final void call(Animator it) {
                setSidebarExpanded(MainFlowsActivity.this, true);
            }
        }).playOn((LinearLayout) findCachedView(R.id.container_sidebar_workspaces_recycler));
    }

    /**
     * The list stays visible until the slide-out ends and is hidden only then, together with
     * clearing the expanded flag.
     */
    private final void animateSidebarClose() {
        YoYo.with(Techniques.SlideOutUp)
                .duration((long)300)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public final void call(Animator it) {
                        ImageView dropDownView = (ImageView) findCachedView(R.id.iv_sidebase_drop_down);
                        Intrinsics.checkNotNullExpressionValue(dropDownView, "iv_sidebase_drop_down");
                        ViewExtKt.rotate$default(dropDownView, 360.0F, 0L, 2, null);
                    }
                }).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public final void call(Animator it) {
                setSidebarExpanded(MainFlowsActivity.this, false);
                setWorkspaceListVisibleStatic(MainFlowsActivity.this, false);
            }
        }).playOn((LinearLayout) findCachedView(R.id.container_sidebar_workspaces_recycler));
    }

    /**
     * setIntent must come before recreate() so the rebuilt activity reads the new intent. The
     * presenter is reset first so no state carries over.
     */
    private final void handleNewIntent(Intent intent) {
        getPresenter().reset();
        setIntent(intent);
        recreate();
    }

    /**
     * Shows or hides the list and arms the layout animation from the right.
     * scheduleLayoutAnimation makes the items animate on the next layout pass. When no adapter is
     * set yet, that step is skipped.
     */
    private final void animateRecyclerVisibility(RecyclerView recyclerView, boolean isVisible) {
        ViewExtKt.setVisible(recyclerView, isVisible);
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), 
                com.alratia.android.R.anim.layout_animation_from_right));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * The container and the recycler are both toggled so the animated items and their holder stay
     * in step.
     */
    private final void setWorkspaceListVisible(boolean isVisible) {
        LinearLayout container = (LinearLayout) findCachedView(R.id.container_sidebar_workspaces_recycler);
        Intrinsics.checkNotNullExpressionValue(container, "container_sidebar_workspaces_recycler");
        ViewExtKt.setVisible(container, isVisible);
        RecyclerView workspacesView = (RecyclerView) findCachedView(R.id.rv_sidebar_workspaces);
        Intrinsics.checkNotNullExpressionValue(workspacesView, "rv_sidebar_workspaces");
        animateRecyclerVisibility(workspacesView, isVisible);
    }

    public static final void setSidebarExpanded(MainFlowsActivity activity, boolean expanded) {
        activity.sidebarExpanded = expanded;
    }

    public static final void setWorkspaceListVisibleStatic(MainFlowsActivity activity, boolean isVisible) {
        activity.setWorkspaceListVisible(isVisible);
    }

    public static final void showCurrentWorkspace(MainFlowsActivity activity, OrganizationLocal organization) {
        activity.showCurrentWorkspaceItem(organization);
    }

    public static final void showWorkspaceList(MainFlowsActivity activity, List<OrganizationLocal> organizations) {
        activity.showWorkspaces(organizations);
    }

    public static final void toggleSidebar(MainFlowsActivity activity) {
        activity.onToggleSidebar();
    }

    public static final void handleDrawerSlide(MainFlowsActivity activity, float slideOffset) {
        activity.onDrawerOffset(slideOffset);
    }

    public static final void navigateTo(MainFlowsActivity activity, NavRoute route) {
        activity.navigate(route);
    }

    // Collapse the workspace list once the drawer is fully closed.
    private final void onDrawerOffset(float slideOffset) {
        // Exact comparison: it fires only at a fully closed drawer. sidebarExpanded is not
        // checked, so the close animation also runs when the list is already collapsed.
        if (slideOffset == 0.0F) {
            animateSidebarClose();
        }
    }

    // Looks up views by id once and caches them.
    public View findCachedView(int i) {
        // Keys are boxed view ids. A null result from findViewById is stored, but it reads back as
        // a miss, so the lookup is repeated on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    /**
     * Starts the activity with a plain intent that carries no extras.
     */
    public static final class Launcher {
        private Launcher() {}

        public final void start(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, MainFlowsActivity.class));
        }
        /**
         * The marker argument is ignored; LAUNCHER is built through this constructor with null.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
