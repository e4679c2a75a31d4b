/*
 * Uploads form attachments as base64 through DocumentApi, reports each upload as an Observable of
 * UploadAttachment items, and looks up attachment download URLs. Every subscription to
 * uploadAttachment builds one Retrofit call and registers it in activeCalls under the caller's
 * upload id. It then emits a starting item and enqueues the call, and the response or error
 * handler removes the entry again. cancelUpload reaches only calls still registered, so it has no
 * effect once an upload has finished.
 */
package app.document.api

import app.api.error.ApiErrorHandler
import app.api.error.toBody
import app.rx.extensions.RxExtensionsKt.fromValue
import com.alratia.apiairslate.models.entities.privavio.AlratiaFile
import io.reactivex.Observable
import com.github.jasminb.jsonapi.ResourceConverter as ApiServiceProvider
import retrofit2.Call
import java.util.concurrent.ConcurrentHashMap

internal class AttachmentRepository(
    private val htmlFormApi: DocumentApi,
    private val bodyConverter: ApiServiceProvider,
    private val apiErrorHandler: ApiErrorHandler
) {

    // Upload calls still in flight, keyed by upload id
    private val activeCalls = ConcurrentHashMap<String, Call<*>>()

    fun uploadAttachment(
        formId: String,
        uploadId: String,
        fileName: String,
        attachmentBase64: String,
        fileSize: Int
    ) = Observable.create<UploadAttachment>({ emitter ->
        val request = AlratiaFile(fileName, attachmentBase64).toBody(bodyConverter)
        val call = htmlFormApi.uploadAttachment(formId, request)
        // The call is registered before it is enqueued, so a cancelUpload issued while the request
        // is running can find it.
        activeCalls[uploadId] = call

        // The starting item carries 0 and null download URL, file id and attachment id. The
        // finished item below fills those same slots with 100 and the body's values.
        emitter.onNext(
            UploadAttachment(
                uploadId,
                0,
                null, null, null, fileName,
                fileSize
            )
        )

        call.enqueue(
            AttachmentResponseCallback(
                apiErrorHandler,
                { response ->
                    activeCalls.remove(uploadId)
                    val body = response.body()
                    if (body != null) {
                        emitter.onNext(
                            UploadAttachment(
                                uploadId,
                                100,
                                body.getDownloadUrl(),
                                body.getFileId(),
                                body.getAttachmentId(),
                                fileName,
                                fileSize
                            )
                        )
                        emitter.onComplete()
                    } else {
                        // A response without a body fails the stream instead of emitting an item
                        // with null ids.
                        emitter.onError(IllegalArgumentException("Empty body"))
                    }
                },
                { error ->
                    activeCalls.remove(uploadId)
                    // The error is emitted only while the subscriber is still attached; a disposed
                    // emitter gets nothing.
                    if (!emitter.isDisposed) emitter.onError(error)
                }
            ))
    })

    fun getAttachmentDownloadUrl(formId: String, fileId: String) =
        htmlFormApi.getAttachmentFile(formId, fileId).map { it.getDownloadUrl() }

    fun cancelUpload(uploadId: String): Observable<Unit> {
        // The entry is removed whether or not the call is cancelled, and the call is cancelled
        // only when isExecuted is true. An unknown id does nothing, and the method always returns
        // one Unit item.
        activeCalls.remove(uploadId)?.takeIf { it.isExecuted }?.cancel()
        return fromValue(Unit)
    }
}
