/*
 * Turns each Unit signal into the single Completed outcome; the uploader applies it after the
 * repository finishes cancelling an upload.
 */
package app.attachment;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ActionDoneMapper<T, R> implements Function<Unit, UploadOutcome.Completed> {
    public static final ActionDoneMapper INSTANCE = new ActionDoneMapper();

    ActionDoneMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final UploadOutcome.Completed apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UploadOutcome.Completed.INSTANCE;
    }
}
