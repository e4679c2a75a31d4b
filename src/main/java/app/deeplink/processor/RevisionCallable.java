/*
 * Builds a ViewSlateAction from a revision link's path, run lazily through
 * Observable.fromCallable.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.deeplink.FlowAction;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

final class RevisionCallable<V> implements Callable<FlowAction.ViewSlateAction> {
  final Uri uri;

  RevisionCallable(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final FlowAction.ViewSlateAction call() {
    // Segments are read by position, e.g. /dm/revision/F/S/R gives flow F, slate S, revision R;
    // fewer than five segments throws IndexOutOfBoundsException, which fromCallable delivers as
    // onError.
    String flowId = this.uri.getPathSegments().get(2);
    String slateId = this.uri.getPathSegments().get(3);
    String revisionId = this.uri.getPathSegments().get(4);
    Intrinsics.checkNotNullExpressionValue(flowId, "flowId");
    Intrinsics.checkNotNullExpressionValue(slateId, "slateId");
    Intrinsics.checkNotNullExpressionValue(revisionId, "revisionId");
    return (FlowAction.ViewSlateAction) (new FlowAction.ViewSlateAction(flowId, slateId, revisionId));
  }
}
