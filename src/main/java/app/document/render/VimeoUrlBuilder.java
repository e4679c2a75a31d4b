/*
 * Builds a Vimeo player embed address from a video link. The link's last path segment becomes the
 * video id, and the title, byline and portrait query parameters are appended, each set to 0. A
 * blank link yields an empty string.
 */
package app.document.render;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class VimeoUrlBuilder {

    public static final app.document.render.VimeoUrlBuilder INSTANCE;
    private static final List<String> queryParams;

    private VimeoUrlBuilder() {
    }

    public final String buildVimeoEmbedUrl(final String link) {
        final String url;
        if (!StringsKt.isBlank(link)) {
            final Uri parseUri = Uri.parse(link);
            final String id = parseUri.getLastPathSegment();
            final Uri.Builder builder = (new Uri.Builder())
                    .scheme("https")
                    .authority("player.vimeo.com")
                    .appendEncodedPath("video")
                    .appendPath(id);
            for (final Object queryParam : queryParams) {
                builder.appendQueryParameter((String) queryParam, "0");
            }
            url = builder.build().toString();
        } else {
            url = "";
        }
        return url;
    }

    static {
        INSTANCE = new app.document.render.VimeoUrlBuilder();
        String[] params = new String[]{"title", "byline", "portrait"};
        queryParams = CollectionsKt.listOf(params);
    }
}
