/*
 * Builds the attachment shown after an upload fails, so that the file can be retried later.
 */
package app.attachment;

import android.net.Uri;

import app.attachment.list.Attachment;
import app.attachment.list.AttachmentState;
import app.attachment.list.FileType;
import app.layoutids.MessageIds;

public final class FileUploadModelsKt {
    private static final Attachment buildUploadModel(Uri uri, String fileName, String uploadId, String base64String, int size) {
        String str = fileName;
        // The file type is derived from the file name, and the error state holds the upload_failed
        // message and the upload id that a retry reuses; the base64 data is kept alongside them.
        return new Attachment((String) null, (String) null, (String) null, fileName, size, FileType.factory.fromFileName(str), uri, new AttachmentState.ErrorState(Integer.valueOf(MessageIds.upload_failed), uploadId), true, base64String, 7, null);
    }

    public static final Attachment createUploadModel(Uri uri, String fileName, String uploadId, String base64String, int size) {
        return buildUploadModel(uri, fileName, uploadId, base64String, size);
    }
}
