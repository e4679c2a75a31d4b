/*
 * Classifies an intent's data URI as an encrypted, short or custom link. parseIntent checks the
 * intent, then maps its URI through UriParseMapper, which reaches the private parseUri via the
 * static accessor. The short-host check reads the schema version from AppSettings resolved through
 * Koin.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import app.config.AppSettings;
import io.reactivex.Observable;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.util.Locale;
import java.util.Objects;

public final class DeepLinkParser implements KoinComponent {
    public static final DeepLinkParser INSTANCE = new DeepLinkParser();

    private static final String ENCRYPTED_LINK_PARAM = "o";

    private DeepLinkParser() {}

    /**
     * Static bridge so the mapper, a separate class, can call the private parseUri;
     * UnknownUriException passes through unchanged.
     */
    public static ParsedLink accessParseUri(DeepLinkParser parser, Uri uri) throws UnknownUriException {
        return parser.parseUri(uri);
    }

    /**
     * A missing intent or missing data is reported as an Observable error rather than thrown, so
     * subscribers see every failure in onError.
     */
    public Observable<ParsedLink> parseIntent(Intent intent) {
        if (intent == null) {
            return Observable.error(new IntentWithoutDataException("intent is null"));
        } else if (intent.getData() == null) {
            return Observable.error(new IntentWithoutDataException("intent data is null"));
        }
        return Observable.just(intent.getData()).map(UriParseMapper.INSTANCE);
    }

    private ParsedLink parseUri(Uri uri) throws UnknownUriException {
        // Order matters: the custom check accepts any https scheme, so a link-host or short-host
        // URI would be taken as custom if it ran first.
        if (isLinkHost(uri)) {
            // A link-host URI without the o parameter throws NullPointerException here, which
            // reaches subscribers as an error through map.
            String encryptedLink = Objects.requireNonNull(uri.getQueryParameter(ENCRYPTED_LINK_PARAM));
            return new ParsedLink.EncryptedLink(encryptedLink);
        } else if (isShortHost(uri)) {
            return new ParsedLink.ShortLink(uri);
        } else if (isCustomScheme(uri)) {
            return new ParsedLink.CustomLink(uri);
        }
        throw new UnknownUriException(uri.toString());
    }

    private boolean isCustomScheme(Uri uri) {
        return Objects.equals(uri.getScheme(), "as-custom") || Objects.equals(uri.getScheme(), "https");
    }

    private boolean isLinkHost(Uri uri) {
        return Objects.equals(uri.getAuthority(), "link.app.example")
                || Objects.equals(uri.getAuthority(), "link.app-rc.example");
    }

    private boolean isShortHost(Uri uri) {
        // AppSettings is looked up on each call, so the dev shortener host follows the current
        // schema version; version 3 gives url-shortener.app-dev3.example.
        int schemaVersion = ((AppSettings) getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getSchemaVersion();
        String format = "url-shortener.app-dev%d.example";
        // Host names need ASCII digits whatever the device locale is
        String shortenerLink = String.format(Locale.ROOT, format, schemaVersion);
        return Objects.equals(uri.getAuthority(), "short.app.example") || Objects.equals(uri.getAuthority(), shortenerLink);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
