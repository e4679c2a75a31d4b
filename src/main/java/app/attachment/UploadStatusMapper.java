/*
 * Converts each attachment that an upload emits into an outcome: Completed when the attachment
 * reports itself completed, otherwise Idle; AttachmentUploader maps every upload result through
 * it.
 */
package app.attachment;

import app.attachment.list.Attachment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UploadStatusMapper<T, R> implements Function<Attachment, UploadOutcome> {
    public static final UploadStatusMapper INSTANCE = new UploadStatusMapper();

    UploadStatusMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final UploadOutcome apply(Attachment uploadModel) {
        Intrinsics.checkNotNullParameter(uploadModel, "uploadModel");
        return uploadModel.isCompleted() ? UploadOutcome.Completed.INSTANCE : UploadOutcome.Idle.INSTANCE;
    }
}
