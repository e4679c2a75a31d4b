/*
 * Starts PaywallActivity with the given WorkspaceAccess attached as a parcelable extra under the
 * key that PaywallActivity reads back.
 */
package com.alratia.screen_paywall;

import android.app.Activity;
import android.content.Intent;

import app.account.WorkspaceAccess;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallNavigator {
    public static final PaywallNavigator INSTANCE = new PaywallNavigator();
    public static final PaywallNavigator instance = INSTANCE;

    private PaywallNavigator() {
    }

    public final void launch(Activity activity, WorkspaceAccess workspaceAccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null reason throws before the intent is built.
        Intrinsics.checkNotNullParameter(workspaceAccess, "paywallReason");
        // This key must stay equal to the one PaywallReasonProvider reads, or the activity gets
        // null and shows no dialog.
        Intent putExtra = new Intent(activity, PaywallActivity.class).putExtra("dddsqq;", workspaceAccess);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(activity, Paywall\u2026LL_REASON, paywallReason)");
        activity.startActivity(putExtra);
    }
}
