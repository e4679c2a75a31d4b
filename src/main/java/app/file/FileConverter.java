/*
 * Turns a content Uri, a URL or a Bitmap into Base64 text, each wrapped in an RxJava Observable so
 * the blocking I/O runs only when it is subscribed. convertUri and convertUrl open a stream,
 * buffer it and hand it to convertStreamInternal. That method reads the stream into memory under a
 * SizeLimit, closes it and builds a ConvertedFile. Oversized input fails with FileSizeException
 * and a missing stream with EmptyFileException; both reach subscribers through onError.
 */
package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import io.reactivex.Observable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public final class FileConverter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Supplies the ContentResolver used by convertUri.
     */
    private final Context context;

    public FileConverter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Don't use it on the main thread.
     */
    private final ConvertedFile convertStreamInternal(BufferedInputStream stream, SizeLimit maxSize) throws IOException {
        try {
            // Limit in bytes, e.g. Default's 5 MB gives 5 * 1024 * 1024 = 5,242,880; the long cast
            // makes the product long arithmetic, so it cannot overflow int.
            long maxSizeBytes = (long) maxSize.getMaxSizeMb() * 1024L * 1024L;
            byte[] bytes;
            try {
                // available() only estimates the readable bytes, so this early rejection is backed
                // by the running check in the read loop; a null stream counts as 0.
                if ((stream != null ? stream.available() : 0) > maxSizeBytes) {
                    String message = "Max file size is " + maxSize.getMaxSizeMb() + " Megabytes";
                    throw new FileSizeException(message);
                }

                if (stream != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        // Checked after every chunk: under Default, a 5,242,881-byte stream throws
                        // once the total passes the limit, while exactly 5,242,880 bytes is
                        // accepted.
                        if (out.size() > maxSizeBytes) {
                            String message = "Max file size is " + maxSize.getMaxSizeMb() + " Megabytes";
                            throw new FileSizeException(message);
                        }
                    }
                    bytes = out.toByteArray();
                } else {
                    // No stream to read, reported below as EmptyFileException; a readable but
                    // zero-length stream instead yields an empty array and a ConvertedFile of size
                    // 0.
                    bytes = null;
                }
            } catch (Throwable cause) {
                // Closes the stream on failure while the original error keeps propagating.
                try {
                    throw cause;
                } finally {
                    CloseableKt.closeFinally(stream, cause);
                }
            }
            CloseableKt.closeFinally(stream, null);

            byte[] byteArray = bytes;
            if (byteArray == null) {
                throw new EmptyFileException();
            }
            // Flag 2 (NO_WRAP) keeps the output on one line with no line breaks.
            String encodedBase64 = Base64.encodeToString(byteArray, 2);
            Intrinsics.checkExpressionValueIsNotNull(encodedBase64, "Base64.encodeToString(byteArray, Base64.NO_WRAP)");
            long size = (long) byteArray.length;
            return new ConvertedFile(encodedBase64, size);
        } catch (Throwable thrown) {
            // Rethrows the same object without wrapping it. FileSizeException and
            // EmptyFileException extend Throwable rather than Exception, and they still reach the
            // Observable unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Upper bound on input size in megabytes: Large allows 25 and Default 5.
     */
    public abstract static class SizeLimit {
        private final int maxSizeMb;

        public int getMaxSizeMb() {
            return this.maxSizeMb;
        }

        private SizeLimit(int maxSizeMb) {
            this.maxSizeMb = maxSizeMb;
        }

        public SizeLimit(int maxSizeMb, DefaultConstructorMarker marker) {
            this(maxSizeMb);
        }

        public static final class Large extends SizeLimit {
            public static final Large INSTANCE = new Large();

            private Large() {
                super(25, (DefaultConstructorMarker) null);
            }
        }

        public static final class Default extends SizeLimit {
            public static final Default INSTANCE = new Default();

            private Default() {
                super(5, (DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Reads the content behind uri up to maxSize; the callable opens the stream anew on each
     * subscription.
     */
    public final Observable<ConvertedFile> convertUri(final Uri uri, final SizeLimit maxSize) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(maxSize, "maxSize");

        Observable observable = Observable.fromCallable(new Callable<ConvertedFile>() {
            @Override
            public final ConvertedFile call() throws IOException {
                // openInputStream can return null, which passes through as a null stream and ends
                // in EmptyFileException.
                InputStream input = context.getContentResolver().openInputStream(uri);
                BufferedInputStream stream = input != null
                        ? input instanceof BufferedInputStream ? (BufferedInputStream) input
                        : new BufferedInputStream(input, 8192) : null;
                return convertStream(FileConverter.this, stream, maxSize);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable …tream, maxSize)\n        }");
        return observable;
    }

    /**
     * Downloads url on subscription and always applies the Default 5 MB limit.
     */
    public final Observable<ConvertedFile> convertUrl(final String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");

        Observable observable = Observable.fromCallable(new Callable<ConvertedFile>() {
            @Override
            public final ConvertedFile call() throws IOException {
                InputStream input = new URL(url).openConnection().getInputStream();
                Intrinsics.checkExpressionValueIsNotNull(input, "URL(url).openConnection().getInputStream()");
                // An already buffered stream is reused; any other stream is wrapped with an 8 KB
                // buffer.
                BufferedInputStream stream = input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192);
                return convertStreamInternal(stream, SizeLimit.Default.INSTANCE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable …nternal(stream)\n        }");
        return observable;
    }

    /**
     * Encoding runs in BitmapToBase64 on subscription; it uses flag 0 (DEFAULT) rather than
     * NO_WRAP, so the text can contain line breaks.
     */
    public final Observable<String> encodeBitmap(final Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Observable observable = Observable.fromCallable((Callable) (new BitmapToBase64(bitmap)));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromCallable …Base64.DEFAULT)\n        }");
        return observable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bit 2 of mask substitutes SizeLimit.Default for maxSize; the other bits and superCall are
     * ignored.
     */
    public static Observable convertUriWithDefaults(FileConverter converter, Uri uri, SizeLimit maxSize, int mask, Object superCall) {
        return converter.convertUri(uri, (mask & 2) != 0 ? SizeLimit.Default.INSTANCE : maxSize);
    }

    /**
     * Throws the given Throwable unchecked. The declared RuntimeException is never returned; it
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static entry that convertUri's callable uses to reach the private reader.
     */
    public static final ConvertedFile convertStream(FileConverter $this, BufferedInputStream stream, SizeLimit maxSize) throws IOException {
        return $this.convertStreamInternal(stream, maxSize);
    }

    public static final Context getContext(FileConverter converter) {
        return converter.context;
    }

}
