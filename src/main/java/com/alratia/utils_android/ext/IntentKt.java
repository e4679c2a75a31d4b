/*
 * Intent helpers that tag an Intent with a user-id extra, wrap an Intent in a PendingIntent that
 * starts an activity, and build a view Intent for this app's store page. They also start an Intent
 * or open a URL from a Context. toPendingIntent$default fills in fixed flag values when the caller
 * omits them, and the full method then sets the Intent's flags before creating the PendingIntent.
 */
package com.alratia.utils_android.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class IntentKt {
    /**
     * Returns the Intent that putExtra returns, so calls can be chained; whatever reads this value
     * must use the same fixed key.
     */
    public static final Intent putUserId(Intent putUserId, String userId) {
        Intrinsics.checkNotNullParameter(putUserId, "$this$putUserId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intent putExtra = putUserId.putExtra("sksksaqqq23", userId);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(EXTRA_USER_ID, userId)");
        return putExtra;
    }

    public static final PendingIntent toPendingIntent(Intent toPendingIntent, Context context, int requestCode, int intentFlags, int pendingIntentFlags) {
        Intrinsics.checkNotNullParameter(toPendingIntent, "$this$toPendingIntent");
        Intrinsics.checkNotNullParameter(context, "context");
        // setFlags replaces all existing flags on the caller's own Intent rather than adding to
        // them, and this happens before the Intent is wrapped.
        toPendingIntent.setFlags(intentFlags);
        // Two calls with the same requestCode and Intents equal under filterEquals (extras
        // ignored) refer to one PendingIntent, so pendingIntentFlags decides whether that one is
        // updated, cancelled or reused.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, toPendingIntent, pendingIntentFlags);
        Intrinsics.checkNotNullExpressionValue(activity, "this\n            .apply …is, pendingIntentFlags) }");
        return activity;
    }

    // Default-argument bridge: each set bit in mask selects that argument's default value.
    public static PendingIntent toPendingIntent$default(Intent intent, Context context, int requestCode, int intentFlags, int pendingIntentFlags, int mask, Object handler) {
        // Only intentFlags (bit 4) and pendingIntentFlags (bit 8) have defaults; context and
        // requestCode are always taken as passed.
        if ((mask & 4) != 0) {
            intentFlags = 603979776;
        }
        if ((mask & 8) != 0) {
            pendingIntentFlags = 268435456;
        }
        return toPendingIntent(intent, context, requestCode, intentFlags, pendingIntentFlags);
    }

    public static final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This app's page in the store, where the user rates it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets the Intent be started from a Context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static final void startIntent(Context $this$startIntent, Intent intent) {
        Intrinsics.checkNotNullParameter($this$startIntent, "$this$startIntent");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // startActivity throws ActivityNotFoundException when no activity handles the Intent, and
        // nothing here catches it.
        $this$startIntent.startActivity(intent);
    }

    public static final void openExternalLink(Context $this$openExternalLink, String url) {
        Intrinsics.checkNotNullParameter($this$openExternalLink, "$this$openExternalLink");
        // url is not null-checked here and goes straight to ContextExtKt.browseUrl.
        ContextExtKt.browseUrl($this$openExternalLink, url);
    }
}
