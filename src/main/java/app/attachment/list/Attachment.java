/*
 * Holds one attachment's metadata together with its current upload state, which is the only field
 * changed after construction, through setState. The state answers isCompleted, isFailed and
 * isUploading, and supplies the upload id returned by getStateMessage. toRequest copies the
 * server-facing fields into an AttachmentFileFillRequest. The two static action lists decide what
 * the list may offer: read-only attachments get download only, others get download and remove.
 * equals and hashCode cover all ten fields, including the state, so calling setState on an
 * attachment held in a hash-based collection changes its hash while it is stored there.
 */
package app.attachment.list;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class Attachment {

    /**
     * Not final: setState replaces it, for example moving an attachment from IdleState to
     * UploadingState and then to CompletedState or ErrorState.
     */
    private AttachmentState attachmentState;
    private final int size;
    private final boolean isReadOnly;

    @Nullable
    private final Uri uri;
    @NotNull
    private final String downloadUrl;
    @NotNull
    private final String fileId;
    @NotNull
    private final String attachmentId;
    @NotNull
    private final String fileName;
    @NotNull
    private final FileType type;
    @Nullable
    private String fileInBase64;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<AttachmentsView.AttachmentAction.DownloadAction> imageTypes;
    @NotNull
    private static final List<AttachmentsView.AttachmentAction> supportedTypes;

    /**
     * The six non-null parameters are checked. uri and fileInBase64 may be null, and size is
     * stored as given with no range check.
     */
    public Attachment(@NotNull String downloadUrl, @NotNull String fileId, @NotNull String attachmentId, @NotNull String fileName, int size, @NotNull FileType type, @Nullable Uri uri, @NotNull AttachmentState attachmentState, boolean isReadOnly,  @Nullable String fileInBase64) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachmentState, "attachmentState");
        this.downloadUrl = downloadUrl;
        this.fileId = fileId;
        this.attachmentId = attachmentId;
        this.fileName = fileName;
        this.size = size;
        this.type = type;
        this.uri = uri;
        this.attachmentState = attachmentState;
        this.isReadOnly = isReadOnly;
        this.fileInBase64 = fileInBase64;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public Attachment(String downloadUrl, String fileId, String attachmentId, String fileName, int size, FileType type, Uri uri, AttachmentState attachmentState, boolean isReadOnly, String fileInBase64, int mask, DefaultConstructorMarker marker) {
        // Bit map: 1 downloadUrl, 2 fileId, 4 attachmentId, 16 size, 64 uri, 128 attachmentState,
        // 256 isReadOnly, 512 fileInBase64. Bits 8 and 32 would stand for fileName and type, which
        // have no default, so those two are always passed through. For example, mask 135
        // (1+2+4+128) gives empty ids and IdleState, and isValid then returns false.
        this((mask & 1) != 0 ? "" : downloadUrl,
                (mask & 2) != 0 ? "" : fileId,
                (mask & 4) != 0 ? "" : attachmentId,
                fileName,
                (mask & 16) != 0 ? 0 : size,
                type,
                (mask & 64) != 0 ? null : uri,
                (mask & 128) != 0 ? AttachmentState.IdleState.INSTANCE : attachmentState,
                (mask & 256) != 0 ? false : isReadOnly,
                (mask & 512) != 0 ? null : fileInBase64);
    }

    @NotNull
    public final List<AttachmentsView.AttachmentAction> getSupportedTypes() {
        // imageTypes is typed as a list of DownloadAction, so it is cast through a raw List to the
        // wider element type. Both results are the shared static lists, not fresh copies.
        return this.isReadOnly ? (List<AttachmentsView.AttachmentAction>) (List) imageTypes : supportedTypes;
    }

    @NotNull
    public final AttachmentState getState() {
        return this.attachmentState;
    }

    @NotNull
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    @NotNull
    public final String getFileId() {
        return this.fileId;
    }

    @Nullable
    public final String getFileInBase64() {
        return this.fileInBase64;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof Attachment) {
                Attachment other = (Attachment) o;
                // Every field takes part, so two attachments that differ only in state or in the
                // base64 content are not equal.
                if (Intrinsics.areEqual(this.downloadUrl, other.downloadUrl) && Intrinsics.areEqual(this.fileId, other.fileId) && Intrinsics.areEqual(this.attachmentId, other.attachmentId) && Intrinsics.areEqual(this.fileName, other.fileName) && this.size == other.size && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.attachmentState, other.attachmentState) && this.isReadOnly == other.isReadOnly && Intrinsics.areEqual(this.fileInBase64, other.fileInBase64)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final FileType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 scheme, and a null field counts as
        // 0. size is added as its raw int, and overflow simply wraps.
        int result = (this.downloadUrl != null ? this.downloadUrl.hashCode() : 0) * 31;
        result = (result + (this.fileId != null ? this.fileId.hashCode() : 0)) * 31;
        result = (result + (this.attachmentId != null ? this.attachmentId.hashCode() : 0)) * 31;
        result = ((result + (this.fileName != null ? this.fileName.hashCode() : 0)) * 31 + this.size) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.uri != null ? this.uri.hashCode() : 0)) * 31;
        result = (result + (this.attachmentState != null ? this.attachmentState.hashCode() : 0)) * 31;
        result = (result + (this.isReadOnly ? 1 : 0)) * 31;
        return result + (this.fileInBase64 != null ? this.fileInBase64.hashCode() : 0);
    }

    public final boolean isCompleted() {
        return this.attachmentState instanceof AttachmentState.CompletedState;
    }

    @NotNull
    public final String getStateMessage() {
        // Returns the state's upload id, not a message text. For IdleState this is the empty
        // string that the base constructor defaults to.
        return this.attachmentState.getUploadId();
    }

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isFailed() {
        return this.attachmentState instanceof AttachmentState.ErrorState;
    }

    public final boolean isUploading() {
        return this.attachmentState instanceof AttachmentState.UploadingState;
    }

    public final boolean isValid() {
        // Valid only when all three server identifiers are non-empty. A freshly picked file that
        // has not yet been uploaded, with empty ids, fails this check.
        return this.downloadUrl.length() > 0 && this.attachmentId.length() > 0 && this.fileId.length() > 0;
    }

    public final void setState(@NotNull AttachmentState attachmentState) {
        Intrinsics.checkNotNullParameter(attachmentState, "<set-?>");
        this.attachmentState = attachmentState;
    }

    @NotNull
    public final AttachmentFileFillRequest toRequest() {
        // attachmentId becomes the request's id, and the mime type comes from the FileType. uri,
        // state, isReadOnly and fileInBase64 are not sent.
        return new AttachmentFileFillRequest(this.downloadUrl, this.fileId, this.fileName, this.attachmentId, this.type.getMimeType(), this.size);
    }

    @NotNull
    @Override
    public String toString() {
        // The output is prefixed with "HtmlAttachmentFile", so log searches must use that label
        // rather than the class name.
        return "HtmlAttachmentFile(downloadUrl=" + this.downloadUrl + ", fileId=" + this.fileId + ", attachmentId=" + this.attachmentId + ", fileName=" + this.fileName + ", size=" + this.size + ", type=" + this.type + ", uri=" + this.uri + ", attachmentState=" + this.attachmentState + ", isReadOnly=" + this.isReadOnly + ", fileInBase64=" + this.fileInBase64 + ")";
    }

    @NotNull
    public final String getId() {
        // Returns the same value that toRequest sends under the JSON key "id".
        return this.attachmentId;
    }

    static {
        // Both lists are built once from the same DownloadAction singleton, so the read-only list
        // is the first element of the full list.
        AttachmentsView.AttachmentAction.DownloadAction download = AttachmentsView.AttachmentAction.DownloadAction.INSTANCE;
        imageTypes = CollectionsKt.listOf(download);
        supportedTypes = CollectionsKt.listOf(new AttachmentsView.AttachmentAction[]{download, AttachmentsView.AttachmentAction.RemoveAction.INSTANCE});
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
