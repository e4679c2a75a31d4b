package com.alratia.screen_share_public_link;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. The private constructor keeps INSTANCE as the only instance.
 */
public final class SharePublicLinkLauncher {

    public static final SharePublicLinkLauncher INSTANCE = new SharePublicLinkLauncher();

    private SharePublicLinkLauncher() {
    }

    /**
     * Launches share public link activity for passed flow.
     * @param context    Context to start an activity with
     * @param flowId     Id of the flow passed to the activity
     */
    public final void launch(Context context, String flowId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        // The flow id goes under the key "extra_flow_id", so whatever reads this intent must use
        // that exact key.
        Intent intent = new Intent(context, SharePublicLinkActivity.class)
                .putExtra("extra_flow_id", flowId);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SharePub\u2026ra(EXTRA_FLOW_ID, flowId)");
        context.startActivity(intent);
    }
}
