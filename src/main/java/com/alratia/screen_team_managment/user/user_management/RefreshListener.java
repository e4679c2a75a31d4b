/*
 * Handles a swipe-to-refresh gesture. It optionally stops the spinner on the given layout, then
 * asks the fragment's view model to reload its user data.
 */
package com.alratia.screen_team_managment.user.user_management;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SwipeRefreshLayout layout;
    final boolean stopRefreshing;
    final UserManagementFragment fragment;

    public RefreshListener(SwipeRefreshLayout layout, boolean stopRefreshing, UserManagementFragment fragment) {
        this.layout = layout;
        this.stopRefreshing = stopRefreshing;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // With stopRefreshing true, the spinner is cleared at once, before the reload request is
        // made.
        if (stopRefreshing) {
            layout.setRefreshing(false);
        }
        UserManagementViewModel.reload$default(fragment.getViewModel(), false, 1, null);
    }
}
