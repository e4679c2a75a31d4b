/*
 * Rx mapping that returns the id in the response data, and throws SignatureUploadException when
 * the data or the id is null.
 */
package app.signature2

import app.signature.model.UploadSignatureResponse
import io.reactivex.functions.Function

object ResultToBase64 : Function<UploadSignatureResponse, String> {
    override fun apply(result: UploadSignatureResponse): String {
        val id = result.data?.id
        return id ?: throw SignatureUploadException()
    }
}
