/*
 * Generic login error carrying the genericError message resource.
 */
package app.login;

import app.error2.ResourceException;

public final class OtherException extends ResourceException {
    public OtherException() {
        super(LoginStrings.genericError);
    }
}
