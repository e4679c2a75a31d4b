package com.alratia.document_manager_core.activity.main;

import com.alratia.feature_slate_downloader.DownloadState;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Unit and always returns the same download observable, so each permission emission
 * subscribes to it again.
 */
final class ConstantObservableMapper<T, R> implements Function<Unit, ObservableSource<? extends DownloadState>> {
  final Observable observable;
  
  ConstantObservableMapper(Observable paramObservable) {
    observable = paramObservable;
  }
  
  public final ObservableSource<DownloadState> apply(Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return observable;
  }
}
