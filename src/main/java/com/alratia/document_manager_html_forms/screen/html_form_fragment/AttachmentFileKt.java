/*
 * Converts an upload record and the local file Uri into an attachment list item, taking its state
 * from upload progress and its file type from the file name.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment;

import android.net.Uri;

import app.document.api.UploadAttachment;
import app.attachment.list.Attachment;
import app.attachment.list.AttachmentState;
import app.attachment.list.FileType;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFileKt {

    public static final Attachment toAttachmentFile(final UploadAttachment upload, final Uri fileUri) {
        Intrinsics.checkNotNullParameter(upload, "$this$toAttachmentFile");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        AttachmentState attachmentState;
        // Only a progress of exactly 100 counts as done. For example, 42 gives
        // UploadingState(uploadId, 42), and 100 gives CompletedState(uploadId).
        if (upload.getProgress() != 100) {
            attachmentState = new AttachmentState.UploadingState(upload.getUploadId(), upload.getProgress());
        }
        else {
            attachmentState = new AttachmentState.CompletedState(upload.getUploadId());
        }

        // A missing download URL, file id or attachment id becomes an empty string, so an item is
        // always built. The file name is passed through as returned.
        String downloadUrl = upload.getDownloadUrl();
        if (downloadUrl == null) {
            downloadUrl = "";
        }
        String fileId = upload.getFileId();
        if (fileId == null) {
            fileId = "";
        }
        String fileName = upload.getFileName();
        String attachmentId = upload.getAttachmentId();
        if (attachmentId == null) {
            attachmentId = "";
        }

        return new Attachment(downloadUrl,
                fileId, attachmentId, fileName,
                upload.getTotal(),
                FileType.factory.fromFileName(upload.getFileName()),
                fileUri, attachmentState, false, null, 768, null);
    }
}
