/*
 * Starts the workspace browsing activity from any context with a fade-in and fade-out transition,
 * and passes the support-visibility flag as a boolean intent extra.
 */
package com.alratia.screen_browse_workspaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseWorkspacesNavigator {

    public static final BrowseWorkspacesNavigator INSTANCE = new BrowseWorkspacesNavigator();

    private BrowseWorkspacesNavigator() {

    }

    public final void open(Context context, boolean isSupportVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle options = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
        Intent intent = new Intent(context, BrowseWorkspacesActivity.class);
        // The flag is stored under this fixed key, so any code that reads the intent must use the
        // same string.
        intent.putExtra("dhdh", isSupportVisible);
        context.startActivity(intent, options);
    }

}
