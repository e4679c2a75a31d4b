/*
 * Throttles taps that open the add-teammate dialog, using a last-tap time held in a mutable holder
 * that the creating activity seeds.
 */
package com.alratia.screen_team_managment;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class AddTeammateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // The comparison is strict: with 300 ms, a tap exactly 300 ms after the previous one is
        // ignored.
        if (System.currentTimeMillis() - this.lastClickTime.element > this.debounceMillis) {
            TeamManagementActivity.openAddTeammate(activity);
        }

        // Recorded even for ignored taps, so taps 200 ms apart keep resetting the window and never
        // fire.
        this.lastClickTime.element = System.currentTimeMillis();
    }

    public AddTeammateClickListener(Ref.LongRef lastClickTime, long debounceMillis, TeamManagementActivity activity) {
        super();
        this.activity = activity;
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
    }

    final Ref.LongRef lastClickTime;
    final long debounceMillis;
    final TeamManagementActivity activity;
}
