/*
 * Declares the two Retrofit calls for signatures, each returning an RxJava Single: a POST that
 * sends an UploadSignatureRequest as the JSON body, and a GET that lists saved signatures.
 */
package app.signature;

import app.signature.model.SignatureListResponse;
import app.signature.model.UploadSignatureRequest;
import app.signature.model.UploadSignatureResponse;

import io.reactivex.Single;

import retrofit2.http.POST;

public interface SignatureApi {
    @POST("image-signatures/add")
    Single<UploadSignatureResponse> uploadSignature(@retrofit2.http.Body UploadSignatureRequest request);

    @retrofit2.http.GET("signatures/list")
    Single<SignatureListResponse> listSignatures();
}
