/*
 * Ties the bottom navigation bar to FlowRouter: a tapped menu item is mapped to a route and
 * rendered, goBack pops the router's history and moves the selection to match, and reset detaches
 * the listener and clears the router. The FragmentManager must be supplied through
 * setFragmentManager before taps or back presses take effect, since the router ignores a null
 * manager. onRouteChanged runs after tap navigation and after back-navigation syncs the selection.
 */
package com.alratia.android.screen.flows_main.main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.alratia.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FlowsMainPresenter {

  /**
   * Null until bindBottomNavigation runs; every menu operation skips itself while it is null.
   */
  private BottomNavigationView     bottomNav = null;
  private FragmentManager          fragmentManager;
  private final FlowRouter         router;
                                   /**
                                    * Runs after each tap-driven navigation and each selection sync
                                    * in goBack; replaced through setOnRouteChanged.
                                    */
                                   @NotNull
  private Function0<Unit>          onRouteChanged = NoOpAction.INSTANCE;

  public FlowsMainPresenter(@NotNull FlowRouter router) {
    Intrinsics.checkNotNullParameter(router, "router");
    this.router = router;
  }

  /**
   * Adds the archive item to the menu unless it is already there.
   */
  private final void addArchiveMenuItem(BottomNavigationView nav) {
    boolean exists = nav.getMenu().findItem(R.id.menu_item_archived_flows) != null;
    if (!exists) {
      nav
        .getMenu()
        .add(0, R.id.menu_item_archived_flows, 0, R.string.title_archive_flow_short)
        .setIcon(R.drawable.ic_archive_grey_95);
    }
  }

  private final void navigateToMenuItem(MenuItem menuItem) {
    int id = menuItem.getItemId();
    BottomNavigationView nav = bottomNav;
    // Tapping the item that is already selected renders nothing and does not invoke
    // onRouteChanged.
    if (nav != null && id == nav.getSelectedItemId()) {
      return;
    }
    FlowRoute toRoute;
    switch (menuItem.getItemId()) {
      case R.id.menu_item_all_flows:
        toRoute = (FlowRoute)FlowRoute.Start.INSTANCE;
        break;
      case R.id.menu_item_all_privavio:
        toRoute = (FlowRoute)FlowRoute.Edit.INSTANCE;
        break;
      case R.id.menu_item_incoming_privavio:
        toRoute = (FlowRoute)FlowRoute.Details.INSTANCE;
        break;
      case R.id.menu_item_archived_flows:
        toRoute = (FlowRoute)FlowRoute.Finish.INSTANCE;
        break;
      // Any unknown item id falls back to the Start route.
      default:
        toRoute = (FlowRoute)FlowRoute.Start.INSTANCE;
    }
    router.render( toRoute, fragmentManager);
    onRouteChanged.invoke();
  }

  private final void syncSelectedItem(FlowRoute route) {
    int selected;
    if (Intrinsics.areEqual(route, (Object)FlowRoute.Start.INSTANCE)) {
      selected = R.id.menu_item_all_flows;
    } else if (Intrinsics.areEqual(route, (Object)FlowRoute.Edit.INSTANCE)) {
      selected = R.id.menu_item_all_privavio;
    } else if (Intrinsics.areEqual(route, (Object)FlowRoute.Details.INSTANCE)) {
      selected = R.id.menu_item_incoming_privavio;
    } else if (Intrinsics.areEqual(route, (Object)FlowRoute.Finish.INSTANCE)) {
      selected = R.id.menu_item_archived_flows;
    } else {
      selected = R.id.menu_item_all_flows;
    }
    if (bottomNav != null) {
      bottomNav.setSelectedItemId(selected);
    }
    onRouteChanged.invoke();
  }

  /**
   * Removing or adding the archive item happens only once a navigation bar is bound; adding twice
   * is guarded by addArchiveMenuItem.
   */
  public final void setArchivedHidden(boolean hidden) {
    BottomNavigationView nav = this.bottomNav;
    if (nav != null) {
      if (hidden) {
        nav.getMenu().removeItem(R.id.menu_item_archived_flows);
      } else {
        this.addArchiveMenuItem(nav);
      }

    }
  }

  /**
   * Renders Details directly, without moving the menu selection or invoking onRouteChanged.
   */
  public final void showIncomingPrivavio() {
    router.render((FlowRoute)FlowRoute.Details.INSTANCE, fragmentManager);
  }

  /**
   * @return true if last route was reached
   */
  public final boolean goBack() {
    FlowRoute lastRoute = router.popRoute(fragmentManager);
    // Create is the router's marker that history had one route or none, so the caller gets true
    // and the selection is left alone.
    if (Intrinsics.areEqual(lastRoute, FlowRoute.Create.INSTANCE)  ) {
      return true;
    }
    syncSelectedItem(lastRoute);
    return false;
  }

  public final void reset() {
    BottomNavigationView nav = bottomNav;
    // Clearing the listener first keeps the following selection change from running
    // navigateToMenuItem; bindBottomNavigation must be called again to restore tap handling.
    if (nav != null) nav.setOnNavigationItemSelectedListener(null);

    BottomNavigationView nav2 = this.bottomNav;
    if (nav2 != null) nav2.setSelectedItemId(R.id.menu_item_incoming_privavio);

    router.clearAll(fragmentManager);
  }

  public final void bindBottomNavigation(BottomNavigationView  bottomNav) {
    this.bottomNav = bottomNav;
    if (bottomNav != null) {
      bottomNav.setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener)
        ( new BottomNavigationView.OnNavigationItemSelectedListener() {
          @Override
          public final boolean onNavigationItemSelected(@NotNull MenuItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            navigateToMenuItem(it);
            // Returning true lets the bar display the tapped item as selected.
            return true;
          }
        } )
      );
    }
  }

  public final void setFragmentManager(FragmentManager fm) {
    this.fragmentManager = fm;
  }

  public final void setOnRouteChanged(@NotNull Function0<Unit> onRouteChanged) {
    Intrinsics.checkNotNullParameter(onRouteChanged, "<set-?>");
    this.onRouteChanged = onRouteChanged;
  }
}
