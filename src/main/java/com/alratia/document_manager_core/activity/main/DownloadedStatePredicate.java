package com.alratia.document_manager_core.activity.main;

import com.alratia.feature_slate_downloader.DownloadState;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only Completed states; used when the start source is a relogined ReloginCheck.
 */
final class DownloadedStatePredicate<T> implements Predicate<DownloadState> {
  public static final DownloadedStatePredicate instance = new DownloadedStatePredicate();
  
  public final boolean test(DownloadState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    return state instanceof DownloadState.Completed;
  }
}
