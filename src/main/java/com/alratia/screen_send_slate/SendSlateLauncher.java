/*
 * Starts SendSlateActivity for a result, passing the given value and slate id as two string
 * extras.
 */
package com.alratia.screen_send_slate;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SendSlateLauncher {
    public static final SendSlateLauncher INSTANCE;

    static {
        INSTANCE = new SendSlateLauncher();
    }

    private SendSlateLauncher(){
    }

    public final void launch(Activity activity, String extraValue, String slateId, int requestCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Null values for either string are stored as extras as they are. Only activity is
        // checked.
        Intent putExtra = new Intent(activity, SendSlateActivity.class)
                .putExtra("jkdsks", extraValue)
                .putExtra("koml", slateId);
        // Guards against a null Intent. The message text only labels the failure.
        Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(activity, SendSla\u2026(EXTRA_SLATE_ID, slateId)");
        // requestCode comes back to the caller's onActivityResult to identify this launch.
        activity.startActivityForResult(putExtra, requestCode);
    }
}
