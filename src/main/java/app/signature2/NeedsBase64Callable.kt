/*
 * Callable that reports whether the value is an image value; a null value gives false.
 */
package app.signature2

import app.shape.CanvasValue as SignatureValue
import java.util.concurrent.Callable

class NeedsBase64Callable(private val value: SignatureValue?) : Callable<Boolean> {
    override fun call(): Boolean {
        return value is SignatureValue.ImageValue
    }
}
