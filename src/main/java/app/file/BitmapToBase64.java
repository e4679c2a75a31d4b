/*
 * Compresses a bitmap to PNG in memory and returns the bytes as Base64 text. The work is deferred
 * until call(), so FileConverter.encodeBitmap can run it inside an Observable.
 */
package app.file;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

final class BitmapToBase64<V> implements Callable<String> {
    BitmapToBase64(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    final Bitmap bitmap;

    @Override
    public final String call() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, 0);
    }

}
