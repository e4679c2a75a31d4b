package app.signature;

import app.signature.model.SignatureListResponse;
import app.signature.model.UploadSignatureRequest;
import app.signature.model.UploadSignatureResponse;

import f.b.f_2;

import m.b0.o;

/**
 * Upload and list use different path roots: image-signatures for adding, signatures for listing.
 */
public interface SignatureApi {
    @o("image-signatures/add")
    f_2<UploadSignatureResponse> uploadSignature(@m.b0.a UploadSignatureRequest request);

    @m.b0.f_2("signatures/list")
    f_2<SignatureListResponse> listSignatures();
}
