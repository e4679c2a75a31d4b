/*
 * Extracts a YouTube video id from a URL by trying the v query parameter, then vi, then the last
 * path segment. It returns an empty string for a blank URL or when none is found.
 */
package app.document.render;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class YoutubeIdParser {

    public static final app.document.render.YoutubeIdParser INSTANCE = new app.document.render.YoutubeIdParser();

    public final String extractYoutubeId(final String url) {
        String youtubeId = "";
        if (!StringsKt.isBlank(url)) {
            final Uri parseUri = Uri.parse(url);

            final String paramVideoId = "v";
            final String paramVideoShortId = "vi";

            // A query such as v=abc gives abc, and a path ending in /abc yields abc through the
            // last-segment fallback.
            String videoId = parseUri.getQueryParameter(paramVideoId);
            if (videoId == null) {
                videoId = parseUri.getQueryParameter(paramVideoShortId);
            }
            if (videoId == null) {
                videoId = parseUri.getLastPathSegment();
            }
            String id = videoId;
            if (id == null) {
                id = "";
            }
            youtubeId = id;

        }
        return youtubeId;
    }

    private YoutubeIdParser() {
    }
}
