/*
 * Reads a picked content Uri into an upload-ready FileToUpload. The display name comes from a
 * content-resolver query, and the file body comes from the base64 converter with the large size
 * limit. prepareFile zips these two streams together, so no work runs until the result is
 * subscribed, and a failure on either side fails the whole stream.
 */
package app.attachment;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import app.file.FileConverter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPreparer {
    private final FileConverter base64Converter;
    private final ContentResolver contentResolver;

    public AttachmentPreparer(FileConverter base64Converter, ContentResolver resolver) {
        Intrinsics.checkNotNullParameter(base64Converter, "base64Converter");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        this.base64Converter = base64Converter;
        this.contentResolver = resolver;
    }

    /**
     * Runs the query lazily on subscription; a null cursor makes the null check throw, which
     * fromCallable delivers as an error on the stream.
     */
    private final Observable<String> queryFileName(final Uri uri) {
        Observable<String> fromCallable = Observable.fromCallable(new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public final String call() {
                ContentResolver contentResolver;
                contentResolver = AttachmentPreparer.this.contentResolver;
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                Intrinsics.checkNotNull(cursor);
                Intrinsics.checkNotNullExpressionValue(cursor, "resolver.query(uri, null, null, null, null)!!");
                int nameIndex = cursor.getColumnIndex("_display_name");
                // A fresh cursor sits before its first row, so it must be moved there before the
                // name column can be read.
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                cursor.close();
                return name;
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …           name\n        }");
        return fromCallable;
    }

    public final Observable<FileToUpload> prepareFile(Uri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        // PreparedFileZipper pairs the queried name with the converted file as soon as both
        // sources have emitted.
        Observable<FileToUpload> zip = Observable.zip(queryFileName(fileUri), this.base64Converter.convertUri(fileUri, FileConverter.SizeLimit.Large.INSTANCE), PreparedFileZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zip, "Observable.zip(\n        …ase64)\n                })");
        return zip;
    }
}
