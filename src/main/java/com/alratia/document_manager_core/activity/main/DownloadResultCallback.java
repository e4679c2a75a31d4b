package com.alratia.document_manager_core.activity.main;

import com.alratia.feature_slate_downloader.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The download state is ignored; every delivered state runs the callback once.
 */
final class DownloadResultCallback extends Lambda implements Function1 {
  final Function0 callback;
  
  DownloadResultCallback(Function0 callback) {
    super(1);
    this.callback = callback;
  }
  
  public final void onDownloaded(final DownloadState state) {
    this.callback.invoke();
  }

  @Override
  public Object invoke(Object o) {
    onDownloaded((DownloadState) o);
    return Unit.INSTANCE;
  }
}
