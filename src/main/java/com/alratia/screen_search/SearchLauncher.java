/*
 * Starts SearchActivity with a chosen tab stored under "extra_tab", and can bring an existing
 * instance to the front instead of stacking a new one.
 */
package com.alratia.screen_search;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLauncher {
    public static final SearchLauncher instance = new SearchLauncher();

    public final void launch(Activity activity, Integer extraTabId, boolean reorderToFront) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SearchActivity.class);
        // A null extraTabId goes in as a null extra, which TabSetup's getIntExtra reads as its
        // default 1.
        intent.putExtra("extra_tab", extraTabId);
        if (reorderToFront) {
            // If SearchActivity is already in the task, it comes forward and gets onNewIntent,
            // which clears the field and recreates it.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        activity.startActivity(intent);
    }

    private SearchLauncher() {

    }
}
