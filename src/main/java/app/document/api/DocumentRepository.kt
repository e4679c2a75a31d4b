/*
 * Gives the document screens one Observable-returning entry point over three Retrofit APIs:
 * ApiService for slates, revisions, documents and document events, DocumentApi for HTML forms, and
 * SignatureApi for the signature gallery. Each method issues a single request and passes the
 * result to one of the BaseRepository helpers: callApi, handleDataErrors or handleBooleanResponse.
 * The base class is given the same apiErrorHandler as this class. Request bodies are built in two
 * ways: plain Gson JSON for the decline, discard and event bodies, and the JSON:API
 * ResourceConverter for NextDocument. The class keeps no state between calls.
 */
package app.document.api

import app.api.ApiService
import app.api.error.ApiErrorHandler
import app.api.error.BaseRepository
import app.api.error.toBody
import app.api.error.toJsonRequestBody
import app.file.joinToCommaList
import app.signature.SignatureApi
import app.signature.model.GalleryImage
import app.signature.model.SignatureListResponse
import app.signature.model.UploadSignatureResponse
import com.alratia.api_document_manager.entities.DmEvent
import com.alratia.api_document_manager.entities.HtmlFillRequest
import com.alratia.apiairslate.models.entities.flows.Document
import com.alratia.apiairslate.models.entities.privavio.DeclineRequestBody
import com.alratia.apiairslate.models.entities.privavio.DocPermissions
import com.alratia.apiairslate.models.entities.privavio.Slate
import com.alratia.apiairslate.models.entities.privavio.revision.DiscardRevisionBody
import com.alratia.apiairslate.models.entities.privavio.revision.NextDocument
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision
import com.google.gson.Gson
import io.reactivex.Observable
import com.github.jasminb.jsonapi.ResourceConverter as ApiServiceProvider

class DocumentRepository(
    private val gson: Gson,
    private val apiErrorHandler: ApiErrorHandler,
    private val api: ApiService,
    private val htmlFormApi: DocumentApi,
    private val galleryApi: SignatureApi,
    private val bodyConverter: ApiServiceProvider
) : BaseRepository(apiErrorHandler) {

    /**
     * The slate actions below each reduce their response to a single Boolean through
     * handleBooleanResponse. Only the decline and the two discard actions send a body.
     */
    fun archiveSlate(flowId: String, slateId: String): Observable<Boolean> =
        api.approveConsent(flowId, slateId).handleBooleanResponse()

    /**
     * This discards without naming a revision, whereas discardRevision puts revisionId into both
     * the path and the DiscardRevisionBody.
     */
    fun discardCurrentRevision(flowId: String, slateId: String): Observable<Boolean> =
        api.finishPacket(flowId, slateId, gson.toJsonRequestBody(DiscardRevisionBody.create())).handleBooleanResponse()

    fun signSlate(flowId: String, slateId: String): Observable<Boolean> =
        api.declineConsent(flowId, slateId).handleBooleanResponse()

    fun declineSlate(flowId: String, slateId: String, reason: String): Observable<Boolean> =
        api.declinePacket(flowId, slateId, gson.toJsonRequestBody(DeclineRequestBody.create(reason))).handleBooleanResponse()

    fun discardRevision(flowId: String, slateId: String, revisionId: String): Observable<Boolean> =
        api.deletePacketRevision(flowId, slateId, revisionId, gson.toJsonRequestBody(DiscardRevisionBody.create(revisionId))).handleBooleanResponse()

    /**
     * The empty map drops the response, so subscribers receive only Unit on success. Errors pass
     * through map unchanged.
     */
    fun fillHtmlForm(fill: HtmlFillRequest) =
        callApi(htmlFormApi.fillForm(fill)).map { }

    fun getDocPermissions(docId: String): Observable<DocPermissions> =
        api.getDocumentPermissions(docId).handleDataErrors()

    /**
     * The "documents" argument goes out with the request, and get() unwraps the RevisionDocument
     * from what callApi emits.
     */
    fun getCurrentDocument(revisionId: String): Observable<RevisionDocument> =
        callApi(api.getCurrentDocument(revisionId, "documents")).map { it.get() }

    fun getDocument(documentId: String): Observable<Document> =
        api.getDocument(documentId).handleDataErrors()

    fun getHtmlForm(docId: String, mode: String) = callApi(htmlFormApi.getForm(docId, mode))

    fun getMobileContentVersion(documentId: String) = callApi(htmlFormApi.getMobileContentVersion(documentId))

    /**
     * control and requiredFile may be null and go into NextDocument unchanged. This body is
     * serialized with the JSON:API converter rather than Gson.
     */
    fun moveToNextDocument(revisionId: String, currentDocId: String, control: Boolean?, requiredFile: String?) =
        api.getNextDocument(revisionId, NextDocument(currentDocId, control, requiredFile).toBody(bodyConverter)).handleDataErrors()

    fun getSlateRevision(flowId: String, slateId: String, revisionId: String): Observable<SlateRevision> =
        api.getRevision(flowId, slateId, revisionId, "documents").handleDataErrors()

    fun getRevisionDocuments(revisionId: String): Observable<List<RevisionDocument>> =
        api.getRevisionDocuments(revisionId, "documents").handleDataErrors()

    fun getGallery(): Observable<SignatureListResponse> =
        callApi(galleryApi.listSignatures())

    /**
     * The PacketIncludes list is joined into one comma-separated string for the request's include
     * argument.
     */
    fun getSlate(flowId: String, slateId: String): Observable<Slate> =
        api.getPacket(flowId, slateId, PacketIncludes.getIncludes().joinToCommaList()).handleDataErrors()

    /**
     * The gallery image is built from false, the given width and height and the base64 data, then
     * converted by toUploadRequest before upload.
     */
    fun uploadSignature(width: Int, height: Int, signatureBase64: String): Observable<UploadSignatureResponse> =
        callApi(galleryApi.uploadSignature(GalleryImage(false, width, height, signatureBase64).toUploadRequest()))

    /**
     * The closed and saved events share the postDocumentEvent endpoint and differ only in the
     * DmEvent constant sent. Both drop the response, leaving Unit.
     */
    fun sendClosedEvent(docId: String) =
        callApi(api.postDocumentEvent(docId, gson.toJsonRequestBody(DmEvent.closedEvent))).map { }

    fun saveDocument(docId: String) =
        callApi(api.postDocumentEvent(docId, gson.toJsonRequestBody(DmEvent.savedEvent))).map { }
}
