/*
 * Throttles the save button: a click triggers the activity's save only when more than interval
 * milliseconds have passed since the previous click, as recorded in the shared LongRef.
 */
package com.alratia.screen_account.change_account;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DebouncedSaveClickListener implements View.OnClickListener {
    final Ref.LongRef lastClickTime;
    final long interval;
    final ChangeAccountActivity activity;

    public DebouncedSaveClickListener(Ref.LongRef lastClickTime, long interval, ChangeAccountActivity activity) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ignores clicks that come sooner than the interval after the previous one
        if (System.currentTimeMillis() - lastClickTime.element > interval) {
            ChangeAccountActivity.onSaveRequested(activity);
        }
        // Updated on ignored clicks too, so with a 300 ms interval a steady run of clicks 200 ms
        // apart saves only on the first click.
        lastClickTime.element = System.currentTimeMillis();
    }
}
