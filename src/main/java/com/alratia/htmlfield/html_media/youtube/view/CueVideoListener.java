/*
 * Callback that, once the library hands over a ready player, cues the stored item's video at zero
 * seconds, so the video loads without starting to play.
 */
package com.alratia.htmlfield.html_media.youtube.view;

import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public final class CueVideoListener
implements YouTubePlayerCallback {
    final YoutubeFieldData data;

    public CueVideoListener(YoutubeFieldData data) {
        this.data = data;
    }

    @Override
    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        // The video id is read when the player becomes ready, not when the callback is created.
        youTubePlayer.cueVideo(this.data.getVideoId(), 0.0f);
    }
}
