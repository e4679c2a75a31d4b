/*
 * Adapts the parser's private URI classification into an RxJava Function, so parseIntent can map
 * each intent URI to a ParsedLink.
 */
package app.deeplink;

import android.net.Uri;

import io.reactivex.functions.Function;

final class UriParseMapper<T, R> implements Function<Uri, ParsedLink> {
    public static final UriParseMapper<Object, Object> INSTANCE = new UriParseMapper<>();

    @Override
    public final ParsedLink apply(Uri intentUri) throws UnknownUriException {
        return DeepLinkParser.accessParseUri(DeepLinkParser.INSTANCE, intentUri);
    }
}
