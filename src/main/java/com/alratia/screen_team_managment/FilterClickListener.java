/*
 * Throttles taps that open the filter sheet: a tap reaches the activity only if more than
 * debounceMillis have passed since the last recorded tap.
 */
package com.alratia.screen_team_managment;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class FilterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Example: last tap at 1000 ms, debounce 300; a tap at 1250 is dropped, one at 1301 opens
        // the sheet.
        if (System.currentTimeMillis() - this.lastClickTime.element > this.debounceMillis) {
            TeamManagementActivity.onFilterClick(activity);
        }

        // Updated on every tap, accepted or not, so the window restarts each time.
        this.lastClickTime.element = System.currentTimeMillis();
    }

    public FilterClickListener(Ref.LongRef lastClickTime, long debounceMillis, TeamManagementActivity activity) {
        super();
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }

    final Ref.LongRef lastClickTime;
    final long debounceMillis;
    final TeamManagementActivity activity;
}
