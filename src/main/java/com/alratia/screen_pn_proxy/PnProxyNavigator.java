/*
 * Builds intents that open PnProxyActivity from a Context, from a Fragment, or for a notification.
 * Only createIntent attaches event data; start and startFromFragment open the screen without it,
 * so the activity restores a stored event instead.
 */
package com.alratia.screen_pn_proxy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alratia.feature_pn.entity.EventData;

import kotlin.jvm.internal.Intrinsics;

public final class PnProxyNavigator {
    public static final PnProxyNavigator INSTANCE = new PnProxyNavigator();
    
    private PnProxyNavigator() {}
    
    public final void start(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ctx.startActivity(new Intent(ctx, PnProxyActivity.class));
    }
    
    public final Intent createIntent(Context context, EventData eventData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // The key must match the one PnProxyActivity reads back with getSerializableExtra.
        return new Intent(context, PnProxyActivity.class).putExtra("EVENT_DATA_KEY", eventData);
    }
    
    public final void startFromFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        fragment.startActivity(new Intent(fragment.requireContext(), PnProxyActivity.class));
    }
}
