/*
 * Activity helpers for Java callers, most of them forwarding to ActivityExtKt or ContextExtKt
 * after a null check on the receiver. The overloads that take a mask fill in left-out arguments
 * from its bits before calling the full version.
 */
package com.alratia.utils_android.ext;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityKt {

    /**
     * Finishes with an OK result carrying result, the same as close.
     */
    public static final void finishWithResult(Activity $this$finishWithResult, Intent result) {
        Intrinsics.checkNotNullParameter($this$finishWithResult, "$this$finishWithResult");
        ActivityExtKt.finishAndSendOkResult($this$finishWithResult, result);
    }

    /**
     * Starts the app again from its launcher activity on top of a cleared task.
     */
    public static final void openHome(Activity $this$openHome) {
        Intrinsics.checkNotNullParameter($this$openHome, "$this$openHome");
        // getLaunchIntentForPackage can return null; then no activity is started, but the current
        // one still finishes.
        Intent intent = $this$openHome.getPackageManager().getLaunchIntentForPackage($this$openHome.getPackageName());
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, so the
            // launcher activity starts as its only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            $this$openHome.startActivity(intent);
        }
        $this$openHome.finish();
    }

    public static final void restart(Activity $this$restart) {
        Intrinsics.checkNotNullParameter($this$restart, "$this$restart");
        ContextExtKt.restartApp($this$restart);
    }

    public static final void applyWindowStyle(Activity $this$applyWindowStyle) {
        Intrinsics.checkNotNullParameter($this$applyWindowStyle, "$this$applyWindowStyle");
        ActivityExtKt.makeStatusbarTransparent($this$applyWindowStyle);
    }

    public static final void restoreWindowStyle(Activity $this$restoreWindowStyle) {
        Intrinsics.checkNotNullParameter($this$restoreWindowStyle, "$this$restoreWindowStyle");
        ActivityExtKt.resetStatusBarColor($this$restoreWindowStyle);
    }

    /**
     * With a view, the keyboard is hidden through that view; with null, the activity-wide helper
     * is used instead.
     */
    public static final void hideKeyboard(Activity $this$hideKeyboard, View view) {
        Intrinsics.checkNotNullParameter($this$hideKeyboard, "$this$hideKeyboard");
        if (view != null) {
            KeyboardUtils.hideKeyboard(view);
        } else {
            ActivityExtKt.hideKeyboard($this$hideKeyboard);
        }
    }

    // Applies the default arguments selected by mask
    public static void hideKeyboard$default(Activity activity, View view, int mask, Object marker) {
        // Bit 1 means the view was left out, so the activity-wide path is taken.
        if ((mask & 1) != 0) {
            view = null;
        }

        hideKeyboard(activity, view);
    }

    public static final void close(Activity $this$close, Intent result) {
        Intrinsics.checkNotNullParameter($this$close, "$this$close");
        ActivityExtKt.finishAndSendOkResult($this$close, result);
    }

    // Applies the default arguments selected by mask
    public static void close(Activity activity, Intent result, int mask, Object marker) {
        // Bit 1 means result was left out: close(activity, intent, 1, null) drops the intent and
        // finishes with an OK result and no data.
        if ((mask & 1) != 0) {
            result = null;
        }

        close(activity, result);
    }
}
