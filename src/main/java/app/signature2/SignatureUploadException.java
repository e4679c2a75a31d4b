package app.signature2;

/**
 * Checked exception with a fixed message and no cause.
 */
public final class SignatureUploadException extends Exception {
    public SignatureUploadException() {
        super("SignatureUploadError");
    }
}
