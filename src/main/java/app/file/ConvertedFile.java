/*
 * Immutable result of FileConverter: the Base64 text of a file plus its raw byte count, with
 * equality, hashing and text form built over both fields.
 */
package app.file;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertedFile {
    private final String base64String;
    private final long fileSize;

    /**
     * fileSize is the length of the raw bytes, not of the Base64 text, which runs about four
     * thirds longer.
     */
    public ConvertedFile(String base64String, long fileSize) {
        Intrinsics.checkParameterIsNotNull(base64String, "base64String");
        this.base64String = base64String;
        this.fileSize = fileSize;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    /**
     * Returns the same string as getBase64String.
     */
    public final String getEncodedData() {
        return this.base64String;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConvertedFile) {
                ConvertedFile file = (ConvertedFile) other;
                // Two instances are equal only when both the text and the byte count match.
                if (Intrinsics.areEqual(this.base64String, file.base64String) && this.fileSize == file.fileSize) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String base64 = this.base64String;
        return (base64 != null ? base64.hashCode() : 0) * 31 + Long.hashCode(this.fileSize);
    }

    public String toString() {
        return "ConvertedFile(base64String=" + this.base64String + ", fileSize=" + this.fileSize + ")";
    }
}
