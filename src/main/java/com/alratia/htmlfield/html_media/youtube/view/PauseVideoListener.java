/*
 * Callback with no state that pauses a ready player; because it holds no fields, any player can
 * use it.
 */
package com.alratia.htmlfield.html_media.youtube.view;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public final class PauseVideoListener
implements YouTubePlayerCallback {
    public PauseVideoListener() {
    }

    @Override
    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        youTubePlayer.pause();
    }
}
