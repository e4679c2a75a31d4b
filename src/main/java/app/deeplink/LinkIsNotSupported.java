/*
 * Signals a link that is not supported by passing the link text to DeepLinkException.
 */
package app.deeplink;

public final class LinkIsNotSupported extends DeepLinkException {
    public LinkIsNotSupported(String link) {
        super(link);
    }
}
