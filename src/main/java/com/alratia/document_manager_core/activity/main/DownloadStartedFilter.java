/*
 * Predicate that passes a DownloadState only when it is Downloading; downloadSlate filters the
 * downloader's stream with the shared INSTANCE, dropping every other state.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.feature_slate_downloader.DownloadState;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class DownloadStartedFilter<T> implements Predicate<DownloadState> {
    public static final DownloadStartedFilter INSTANCE;

    @Override
    public final boolean test(DownloadState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof DownloadState.Downloading;
    }
    static {
        DownloadStartedFilter instance = new DownloadStartedFilter();
        INSTANCE = instance;
    }

}
