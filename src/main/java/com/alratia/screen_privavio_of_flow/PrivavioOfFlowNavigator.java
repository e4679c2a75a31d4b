/*
 * Starts ListOfPrivavioActivity for a result, putting the flow id and the join flag into the
 * intent under fixed string keys.
 */
package com.alratia.screen_privavio_of_flow;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class PrivavioOfFlowNavigator {
    public static final PrivavioOfFlowNavigator INSTANCE = new PrivavioOfFlowNavigator();

    private PrivavioOfFlowNavigator() {
    }

    /**
     * The extra keys are the ones ListOfPrivavioFragment reads; the result comes back under
     * requestCode.
     */
    public final void launch(Activity activity, String flowId, boolean canJoin, int requestCode, boolean singleTop) {
        // These throw NullPointerException at once on a null activity or flowId, before any intent
        // is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intent intent = new Intent(activity, ListOfPrivavioActivity.class);
        intent.putExtra("dklsjflksdjfkls", flowId);
        intent.putExtra("dsfhsdhja33a", canJoin);
        if (singleTop) {
            // With this flag, an instance already at the top of the task receives the intent
            // through onNewIntent instead of being created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
