/*
 * Immutable value describing one attachment upload: its upload id, progress, total and file name,
 * plus an optional download URL, file id and attachment id. equals and hashCode cover all seven
 * fields, while toString prints only four of them.
 */
package app.document.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachment {
  /**
   * Holds the uploadId constructor argument; getUploadId returns it, not getAttachmentId.
   */
  private final String attachmentId;
  /**
   * Holds the attachmentId constructor argument; getAttachmentId returns this field.
   */
  private final String attachmentId2;
  private final String downloadUrl;
  private final String fileId;
  private final String fileName;
  private final int progress;
  private final int total;

  public UploadAttachment(String uploadId, int progress, String downloadUrl, String fileId, String attachmentId, String fileName, int total) {
    // Only uploadId and fileName must be non-null; downloadUrl, fileId and attachmentId may be
    // null.
    Intrinsics.checkNotNullParameter(uploadId, "uploadId");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    this.attachmentId = uploadId;
    this.progress = progress;
    this.downloadUrl = downloadUrl;
    this.fileId = fileId;
    this.attachmentId2 = attachmentId;
    this.fileName = fileName;
    this.total = total;
  }

  public final String getAttachmentId() {
    return this.attachmentId2;
  }

  public final String getDownloadUrl() {
    return this.downloadUrl;
  }

  public final String getFileId() {
    return this.fileId;
  }

  public final String getFileName() {
    return this.fileName;
  }

  public final int getProgress() {
    return this.progress;
  }

  public final int getTotal() {
    return this.total;
  }

  public final String getUploadId() {
    return this.attachmentId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UploadAttachment)) {
      return false;
    }
    UploadAttachment uploadAttachment = (UploadAttachment) obj;
    // Strings are compared null-safely and the two ints by value, so two instances match only when
    // all seven fields match.
    return Intrinsics.areEqual((Object) this.attachmentId, (Object) uploadAttachment.attachmentId) && this.progress == uploadAttachment.progress && Intrinsics.areEqual((Object) this.downloadUrl, (Object) uploadAttachment.downloadUrl) && Intrinsics.areEqual((Object) this.fileId, (Object) uploadAttachment.fileId) && Intrinsics.areEqual((Object) this.attachmentId2, (Object) uploadAttachment.attachmentId2) && Intrinsics.areEqual((Object) this.fileName, (Object) uploadAttachment.fileName) && this.total == uploadAttachment.total;
  }

  @Override
  public int hashCode() {
    String str = this.attachmentId;
    int i2 = 0;
    // Each step multiplies the running hash by 31 and adds the next field, using 0 for a null
    // string; the field order follows equals and ends with total.
    int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.progress) * 31;
    String str2 = this.downloadUrl;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.fileId;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    String str4 = this.attachmentId2;
    int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
    String str5 = this.fileName;
    if (str5 != null) {
      i2 = str5.hashCode();
    }
    return ((hashCode4 + i2) * 31) + this.total;
  }

  @Override
  public String toString() {
    // The output starts with a line break and covers only progress, downloadUrl, fileId and
    // attachmentId.
    return "\nUploadAttachment progress: " + this.progress + "\n dowloadUrl: " + this.downloadUrl + "\n fileId: " + this.fileId + "\n attachmentId: " + this.attachmentId2;
  }

  /**
   * Bits 4, 8 and 16 of mask replace downloadUrl, fileId and attachmentId with null. For example,
   * mask 12 nulls downloadUrl and fileId but keeps attachmentId. Other bits of mask have no
   * effect.
   */
  public UploadAttachment(String uploadId, int progress, String downloadUrl, String fileId, String attachmentId, String fileName, int total, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(uploadId, progress, (mask & 4) != 0 ? null : downloadUrl, (mask & 8) != 0 ? null : fileId, (mask & 16) != 0 ? null : attachmentId, fileName, total);
  }
}
