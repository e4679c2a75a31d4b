/*
 * Immutable value object that Attachment.toRequest builds for sending an attachment's metadata.
 * Gson's SerializedName fixes the JSON keys, so renaming a field does not change the wire format.
 * equals, hashCode and toString all cover the same six fields.
 */
package app.attachment.list;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AttachmentFileFillRequest {
    @SerializedName("downloadUrl")
    @NotNull
    private final String downloadUrl;
    @SerializedName("fileId")
    @NotNull
    private final String fileId;
    @SerializedName("fileName")
    @NotNull
    private final String fileName;
    /**
     * Carries the attachment id under the JSON key "id", not "attachmentId".
     */
    @SerializedName("id")
    @NotNull
    private final String id;
    @SerializedName("mimeType")
    @NotNull
    private final String mimeType;
    /**
     * Serialized as a JSON number. Zero and negative values pass through unchecked.
     */
    @SerializedName("size")
    private final int size;

    /**
     * All five strings are checked against null through Intrinsics before they are stored; size is
     * taken as is.
     */
    public AttachmentFileFillRequest(@NotNull String downloadUrl, @NotNull String fileId, @NotNull String fileName, @NotNull String id, @NotNull String mimeType, int size) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.downloadUrl = downloadUrl;
        this.fileId = fileId;
        this.fileName = fileName;
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof AttachmentFileFillRequest) {
                AttachmentFileFillRequest other = (AttachmentFileFillRequest) o;
                if (Intrinsics.areEqual(this.downloadUrl, other.downloadUrl) && Intrinsics.areEqual(this.fileId, other.fileId) && Intrinsics.areEqual(this.fileName, other.fileName) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.mimeType, other.mimeType) && this.size == other.size) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = (this.downloadUrl != null ? this.downloadUrl.hashCode() : 0) * 31;
        result = (result + (this.fileId != null ? this.fileId.hashCode() : 0)) * 31;
        result = (result + (this.fileName != null ? this.fileName.hashCode() : 0)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        // Worked example: with every string empty (each hashes to 0) and size 5, each step keeps
        // 0, and the final step gives 0*31+5 = 5.
        return (result + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31 + this.size;
    }

    @NotNull
    @Override
    public String toString() {
        return "AttachmentFileFillRequest(downloadUrl=" + this.downloadUrl + ", fileId=" + this.fileId + ", fileName=" + this.fileName + ", id=" + this.id + ", mimeType=" + this.mimeType + ", size=" + this.size + ")";
    }
}
