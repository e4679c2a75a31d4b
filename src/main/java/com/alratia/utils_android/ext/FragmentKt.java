/*
 * Fragment helpers that reach the host activity, context, view or fragment manager, and quietly do
 * nothing when the one they need is missing. Showing by tag delegates to
 * FragmentManagerKt.addFragmentIfAbsent, and toasts go through ContextExtKt. Starting an activity
 * first checks that the intent resolves, and shows a StringIds.noActivityFound toast otherwise.
 */
package com.alratia.utils_android.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.pagination.res.StringIds;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {

    public static final Intent getHostActivityIntent(Fragment $this$hostActivityIntent) {
        Intrinsics.checkNotNullParameter($this$hostActivityIntent, "$this$intent");
        Activity activity = $this$hostActivityIntent.getActivity();
        // Null when the fragment is not attached to an activity.
        return activity != null ? activity.getIntent() : null;
    }

    public static final void hideKeyboard(Fragment $this$hideKeyboard) {
        Intrinsics.checkNotNullParameter($this$hideKeyboard, "$this$hideKeyboard");
        Context context = $this$hideKeyboard.getContext();
        if (context != null) {
            // The service is fetched by its string name and used only if it really is an
            // InputMethodManager, so a null or unexpected service skips hiding.
            Object systemService = context.getSystemService("input_method");
            Object service = systemService instanceof InputMethodManager ? systemService : null;
            if (service != null) {
                InputMethodManager manager = (InputMethodManager)service;
                View view = $this$hideKeyboard.getView();
                // A null window token is passed when the fragment has no view.
                manager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
            }
        }

    }

    public static final void showFragmentWithTag(Fragment $this$showFragmentWithTag, String fragmentTag, FragmentManager fragmentManager, boolean allowingStateLoss) {
        Intrinsics.checkNotNullParameter($this$showFragmentWithTag, "$this$show");
        Intrinsics.checkNotNullParameter(fragmentTag, "tag");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Adds the fragment without a container, using the tag as both the fragment tag and the
        // back-stack name, and only when isFragmentAlreadyPresent finds no match for the tag.
        FragmentManagerKt.addFragmentIfAbsent(fragmentManager, fragmentTag, $this$showFragmentWithTag, allowingStateLoss);
    }

    public static final void showDialog(Fragment $this$showDialog, DialogFragment dialog, String tag) {
        Intrinsics.checkNotNullParameter($this$showDialog, "$this$showDialog");
        Intrinsics.checkNotNullParameter(dialog, "dialogFragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A null manager means the dialog is silently not shown.
        FragmentManager fragmentManager = $this$showDialog.getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, tag);
        }

    }

    public static final void showToast(Fragment $this$showToast, String text, int duration) {
        Intrinsics.checkNotNullParameter($this$showToast, "$this$showToast");
        Intrinsics.checkNotNullParameter(text, "text");
        FragmentActivity activity = $this$showToast.getActivity();
        if (activity != null) {
            ContextExtKt.showToast(activity, text, duration);
        }

    }

    // Applies the default arguments selected by mask
    public static void showToast$default(Fragment fragment, String text, int duration, int mask, Object marker) {
        // duration goes unchanged to ContextExtKt.showToast; bit 2 replaces it with 0.
        if ((mask & 2) != 0) {
            duration = 0;
        }

        showToast(fragment, text, duration);
    }

    public static final void startActivityWithCheck(Fragment $this$startActivityWithCheck, Intent intent) {
        Intrinsics.checkNotNullParameter($this$startActivityWithCheck, "$this$startActivityWithCheck");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Activity activity = $this$startActivityWithCheck.getActivity();
        PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
        // resolveActivity returns null when no installed activity can handle the intent. That case
        // and a missing activity both fall to the toast branch, so startActivity is never called
        // with an unresolvable intent.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            $this$startActivityWithCheck.startActivity(intent);
        } else {
            Context context = $this$startActivityWithCheck.getContext();
            if (context != null) {
                // The toast appears only if the fragment still has a context.
                Toast.makeText(context, context.getString(StringIds.noActivityFound), 0).show();
            }
        }

    }
}
