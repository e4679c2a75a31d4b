/*
 * Zip function that joins a queried display name with its converted file into one FileToUpload.
 * AttachmentPreparer uses it to combine its two streams, and each of those streams must emit
 * before a result appears.
 */
package app.attachment;

import app.file.ConvertedFile;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class PreparedFileZipper<T1, T2, R> implements BiFunction<String, ConvertedFile, FileToUpload> {
    public static final PreparedFileZipper INSTANCE = new PreparedFileZipper();

    PreparedFileZipper() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final FileToUpload apply(String fileName, ConvertedFile base64) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(base64, "base64");
        return new FileToUpload(fileName, base64);
    }
}
