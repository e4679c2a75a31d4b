/*
 * A checked exception whose message is the URI that was not recognised.
 */
package app.deeplink;

public final class UnknownUriException extends Exception {
    public UnknownUriException(String uri) {
        super(uri);
    }
}
