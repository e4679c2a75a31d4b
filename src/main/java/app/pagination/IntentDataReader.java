/*
 * Looks up one text column through the content resolver for the URI in an intent's data and
 * returns the value from the first row.
 */
package app.pagination;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the data4 column from the content URI carried by an intent.
 */
public final class IntentDataReader {
    public static final String COLUMN_DATA4 = "data4";
    private final Context context;

    public IntentDataReader(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    public final String readData4(Intent intent) {
        Uri uri;
        String result = null;
        // A null intent, a missing data URI, a null cursor or an empty result all leave the result
        // null.
        if (intent != null && (uri = intent.getData()) != null) {
            String[] projection = {COLUMN_DATA4};
            Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(COLUMN_DATA4));
                    }
                } catch (Throwable th) {
                    // On any failure the cursor is closed with the original exception attached and
                    // the exception is rethrown. On success the cursor is closed once, below.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
        }
        return result;
    }

    /**
     * Performs the same lookup as readData4 under another name.
     */
    public final String readPhoneNumber(Intent intent) {
        return readData4(intent);
    }
}
