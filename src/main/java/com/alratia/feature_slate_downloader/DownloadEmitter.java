/*
 * Holds the subscribe logic behind the observable returned by downloadSlate. Each subscription
 * stores its emitter as the service's shared active emitter, then starts SlateDownloadService in
 * the foreground with the slate and flow ids as extras. From then on the service pushes download
 * states into that emitter.
 */
package com.alratia.feature_slate_downloader;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class DownloadEmitter<T> implements ObservableOnSubscribe<DownloadState> {
    final String slateId;
    final String flowId;

    @Override
    public final void subscribe(@NotNull ObservableEmitter<DownloadState> em) {
        Intrinsics.checkNotNullParameter(em, "em");
        // Set before the service starts so the emitter is in place when states arrive; a later
        // subscription overwrites it, so only the newest subscriber receives states.
        SlateDownloadService.setActiveEmitter(em);
        Context context = SlateDownloadService.Companion.access$getContext(SlateDownloadService.companion);
        Intent intent = new Intent(context, SlateDownloadService.class);

        // These extra keys must match the ones onStartCommand reads, or the service throws for a
        // missing id.
        intent.putExtra("SLATE_ID_KEY", this.slateId);
        intent.putExtra("FLOW_ID_KEY", this.flowId);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ctx, SlateDownloa…xtra(FLOW_ID_KEY, flowId)");
        ContextCompat.startForegroundService(SlateDownloadService.Companion.access$getContext(SlateDownloadService.companion), intent);
    }

    DownloadEmitter(String slateId, String flowId) {
        this.slateId = slateId;
        this.flowId = flowId;
    }

}
