/*
 * Declares the Retrofit endpoints for HTML forms: fetching a form by document id and mode, filling
 * it, reading its mobile content version, and fetching or uploading attachments. The reads and the
 * fill return RxJava Single, so no request is sent until something subscribes. The upload returns
 * a Call that can be run with a Callback<DocumentAttachmentGson> such as
 * AttachmentResponseCallback.
 */
package app.document.api;

import com.alratia.api_document_manager.entities.HtmlFillRequest;
import com.alratia.api_document_manager.entities.HtmlFormDocument;
import com.alratia.api_document_manager.entities.MobileContentVersion;
import com.alratia.apiairslate.models.entities.attachment.DocumentAttachmentGson;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DocumentApi {
  @GET("v1/form/get/{documentId}")
  Single<HtmlFormDocument> getForm(@Path("documentId") String documentId, @Query("mode") String mode);

  @GET("v1/form/{formId}/attachment/file/{fileId}")
  Single<DocumentAttachmentGson> getAttachmentFile(@Path("formId") String formId, @Path("fileId") String fileId);

  @POST("v1/form/fill")
  Single<HtmlFormDocument> fillForm(@Body HtmlFillRequest htmlFillRequest);

  @GET("v1/form/{documentId}/mobile-content-version")
  Single<MobileContentVersion> getMobileContentVersion(@Path("documentId") String documentId);

  @POST("v1/form/{formId}/attachment")
  Call<DocumentAttachmentGson> uploadAttachment(@Path("formId") String formId, @Body RequestBody requestBody);
}
