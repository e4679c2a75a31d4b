/*
 * Rx mapping that returns the first value whose id equals the given id, or null.
 */
package app.signature2

import app.shape.CanvasValue as SignatureValue
import io.reactivex.functions.Function

class FindSignatureById(private val valueId: String): Function<List<SignatureValue>, SignatureValue?> {
    override fun apply(list: List<SignatureValue>): SignatureValue? {
        return list.find { it.id == valueId }
    }
}
