/*
 * Handles the broadcast sent from the downloaded-update notification: it shows an in-progress
 * toast, then finishes the update through an InAppUpdateHelper obtained from Koin's root scope.
 * The helper is resolved on first use in onReceive, not when the receiver is constructed.
 */
package com.alratia.core_app.in_app_updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alratia.utils_android.ext.ContextExtKt;

import app.common.ui.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class UpdateDownloadedReceiver extends BroadcastReceiver implements KoinComponent {

    private final Lazy updateHelper;

    public UpdateDownloadedReceiver() {
        // With a null qualifier and null parameters, the root scope is asked for its unqualified
        // InAppUpdateHelper definition.
        updateHelper = LazyKt.lazy(() -> new UpdateManagerInitializer(getKoin().getRootScope(), null, null).invoke());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        String string = context.getString(R.string.update_in_progress);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.update_in_progress)");
        // The toast is shown before finishUpdate completes the update and cancels notifications.
        ContextExtKt.showToast(context, string, 0);
        getUpdateHelper().finishUpdate();
    }

    private final InAppUpdateHelper getUpdateHelper() {
        return (InAppUpdateHelper) this.updateHelper.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

}
