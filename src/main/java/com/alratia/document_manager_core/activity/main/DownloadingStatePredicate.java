package com.alratia.document_manager_core.activity.main;

import com.alratia.feature_slate_downloader.DownloadState;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only Downloading states, so the callback fires while the service download is running.
 */
final class DownloadingStatePredicate<T> implements Predicate<DownloadState> {
  public static final DownloadingStatePredicate instance = new DownloadingStatePredicate();
  
  public final boolean test(DownloadState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    return state instanceof DownloadState.Downloading;
  }
}
