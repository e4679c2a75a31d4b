/*
 * Turns the Unit that a finished file download emits into the Idle outcome; it is the last step of
 * the uploader's download chain.
 */
package app.attachment;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class LinkReadyMapper<T, R> implements Function<Unit, UploadOutcome.Idle> {
    public static final LinkReadyMapper INSTANCE = new LinkReadyMapper();

    LinkReadyMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final UploadOutcome.Idle apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UploadOutcome.Idle.INSTANCE;
    }
}
