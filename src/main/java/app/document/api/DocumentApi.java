package app.document.api;

import com.alratia.api_document_manager.entities.HtmlFillRequest;
import com.alratia.api_document_manager.entities.HtmlFormDocument;
import com.alratia.api_document_manager.entities.MobileContentVersion;
import com.alratia.apiairslate.models.entities.attachment.DocumentAttachmentGson;

import f.b.f_2;

import j.b0;

import m.Call;
import m.b0.Body;
import m.b0.GET;
import m.b0.POST;
import m.b0.Path;
import m.b0.Query;

/**
 * Relative paths resolve against the form builder base URL set in ApiServiceDefinition.
 */
public interface DocumentApi {
  @GET("v1/form/get/{documentId}")
  f_2<HtmlFormDocument> getForm(@Path("documentId") String documentId, @Query("mode") String mode);

  @GET("v1/form/{formId}/attachment/file/{fileId}")
  f_2<DocumentAttachmentGson> getAttachmentFile(@Path("formId") String formId, @Path("fileId") String fileId);

  @POST("v1/form/fill")
  f_2<HtmlFormDocument> fillForm(@Body HtmlFillRequest htmlFillRequest);

  @GET("v1/form/{documentId}/mobile-content-version")
  f_2<MobileContentVersion> getMobileContentVersion(@Path("documentId") String documentId);

  /**
   * Unlike the other methods, this returns a Call, the type AttachmentResponseCallback accepts.
   */
  @POST("v1/form/{formId}/attachment")
  Call<DocumentAttachmentGson> uploadAttachment(@Path("formId") String formId, @Body b0 requestBody);
}
