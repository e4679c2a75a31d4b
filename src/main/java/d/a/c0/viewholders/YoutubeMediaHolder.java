/*
 * Media holder for YouTube data in a YouTubeItemView; the base handler turns each fullscreen
 * request into an OpenFullscreenYoutube action.
 */
package d.a.c0.viewholders;

import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;
import com.alratia.htmlfield.html_media.youtube.view.YouTubeItemView;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeMediaHolder extends MediaPlayerHolder<YoutubeFieldData, YouTubeItemView> {
    public YoutubeMediaHolder(YouTubeItemView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
