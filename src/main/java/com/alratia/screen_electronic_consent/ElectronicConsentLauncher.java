/*
 * Starts ElectronicConsentActivity for a result, putting the flow id and slate id under the keys
 * the activity reads. The outcome returns to the caller's onActivityResult with requestCode. The
 * class is a singleton through INSTANCE.
 */
package com.alratia.screen_electronic_consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class ElectronicConsentLauncher {
    public static final ElectronicConsentLauncher INSTANCE = new ElectronicConsentLauncher();

    private ElectronicConsentLauncher() {
    }

    public final void start(@NonNull Activity activity, int requestCode, @NonNull String flowId, @NonNull String slateId) {
        Intent intent = new Intent((Context)activity, ElectronicConsentActivity.class);
        intent.putExtra("jfjosokek02", flowId).putExtra("dfwuierowdjh2934u", slateId);
        activity.startActivityForResult(intent, requestCode);
    }
}
