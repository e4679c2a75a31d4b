/*
 * Opens the audit trail screen by starting AuditTrailActivity with an explicit intent from the
 * given activity. The single instance is reached through shared.
 */
package com.alratia.screen_audit_trail;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AuditTrailLauncher {
    private AuditTrailLauncher() {
    }

    public static final AuditTrailLauncher shared = new AuditTrailLauncher();

    public final void launch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent i = new Intent(activity, AuditTrailActivity.class);
        activity.startActivity(i);
    }
}
