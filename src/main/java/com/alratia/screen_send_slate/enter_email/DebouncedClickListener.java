/*
 * Forwards a tap to the fragment's static onSaveClicked only when the time since the value in the
 * shared LongRef is strictly greater than the interval.
 */
package com.alratia.screen_send_slate.enter_email;

import android.view.View;

import kotlin.jvm.internal.Ref;

/** Ignores clicks that follow the previous click (or the start time) within the interval. */
public final class DebouncedClickListener implements View.OnClickListener {
    final Ref.LongRef lastClickTime;
    final long interval;
    final SendSlateEmailFragment fragment;

    public DebouncedClickListener(Ref.LongRef lastClickTime, long interval, SendSlateEmailFragment fragment) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The comparison is strict: with interval 300 and the last tap at 1000, a tap at 1300
        // gives 300, which is not greater, so it is ignored, while 1301 saves.
        if (System.currentTimeMillis() - this.lastClickTime.element > this.interval) {
            SendSlateEmailFragment.onSaveClicked(this.fragment);
        }
        // This runs for ignored taps too, so taps that keep coming closer together than the
        // interval never save.
        this.lastClickTime.element = System.currentTimeMillis();
    }
}
