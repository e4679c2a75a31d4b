/*
 * Reloads the team list when the user pulls to refresh, optionally clearing the pull spinner at
 * once.
 */
package com.alratia.screen_team_managment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
        // When true, the swipe spinner is stopped before the reload, leaving other progress
        // indicators to show the loading.
        if (this.resetRefreshing) {
            layout.setRefreshing(false);
        }

        // Calls the Kotlin default-argument bridge with mask 1, so the first argument uses its
        // declared default and the passed 0 is not used.
        TeamManagementViewModel.reloadUsers$default(activity.getViewModel(), 0, 1, null);
    }

    public RefreshListener(SwipeRefreshLayout layout, boolean resetRefreshing, TeamManagementActivity activity) {
        super();
        this.layout = layout;
        this.resetRefreshing = resetRefreshing;
        this.activity = activity;
    }

    final SwipeRefreshLayout layout;
    final boolean resetRefreshing;
    final TeamManagementActivity activity;
}
