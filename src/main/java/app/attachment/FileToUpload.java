/*
 * Immutable value that pairs a picked file's display name with its converted contents;
 * PreparedFileZipper builds it and AttachmentUploader.prepareAndUpload unpacks it.
 */
package app.attachment;

import app.file.ConvertedFile;

import kotlin.jvm.internal.Intrinsics;

public final class FileToUpload {
    private final ConvertedFile file;
    private final String fileName;

    public FileToUpload(String fileName, ConvertedFile file) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(file, "file");
        this.fileName = fileName;
        this.file = file;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final ConvertedFile getFile() {
        return this.file;
    }

    /**
     * Two instances are equal when both the name and the converted file are equal; the same
     * instance is always equal to itself.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileToUpload) {
                FileToUpload fileToUpload = (FileToUpload) other;
                if (Intrinsics.areEqual(this.fileName, fileToUpload.fileName) && Intrinsics.areEqual(this.file, fileToUpload.file)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines both hashes as 31 times the name's hash plus the file's hash; for example, hashes 2
     * and 5 give 67, which keeps it consistent with equals.
     */
    public int hashCode() {
        String str = this.fileName;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        ConvertedFile convertedFile = this.file;
        if (convertedFile != null) {
            i = convertedFile.hashCode();
        }
        return result + i;
    }

    public String toString() {
        return "FileToUpload(fileName=" + this.fileName + ", file=" + this.file + ")";
    }
}
