/*
 * Rx mapping that ignores its Unit input and returns the list it was built with.
 */
package app.signature2

import app.shape.CanvasValue as SignatureValue
import io.reactivex.functions.Function

class CacheResultMapper(private val signatures: List<SignatureValue>): Function<Unit, List<SignatureValue>> {
    override fun apply(it: Unit): List<SignatureValue> {
        return signatures
    }
}
