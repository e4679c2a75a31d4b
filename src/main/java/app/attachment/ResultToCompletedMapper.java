/*
 * Replaces any outcome, Idle or Completed alike, with Completed; the uploader applies it to new
 * file uploads, so they always report as done.
 */
package app.attachment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResultToCompletedMapper<T, R> implements Function<UploadOutcome, UploadOutcome.Completed> {
    public static final ResultToCompletedMapper INSTANCE = new ResultToCompletedMapper();

    ResultToCompletedMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final UploadOutcome.Completed apply(UploadOutcome it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UploadOutcome.Completed.INSTANCE;
    }
}
