package app.deeplink;

public final class LinkIsNotSupported extends Exception {
    public LinkIsNotSupported(String link) {
        super(link);
    }
}
