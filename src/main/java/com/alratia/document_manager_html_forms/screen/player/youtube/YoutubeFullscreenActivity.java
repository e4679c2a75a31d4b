/*
 * Plays the held video full screen. The holder is read from Koin when the screen is created. With
 * no media or no video id, the screen finishes before any view is set. Otherwise a
 * YouTubePlayerView fills the screen, follows the activity's lifecycle, and loads the video from
 * the start once the player is ready.
 */
package com.alratia.document_manager_html_forms.screen.player.youtube;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Plays the video that the form put in the YoutubeDataHolder, full screen. With no video held the
 * screen closes at once.
 */
public final class YoutubeFullscreenActivity extends AppCompatActivity {
    private YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up on every onCreate, so after recreation the screen plays whatever the holder
        // contains at that moment.
        YoutubeDataHolder holder = (YoutubeDataHolder) ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(YoutubeDataHolder.class), null, null);
        final YoutubeFieldData media = holder.getMedia();
        // Returning here leaves playerView null, and onDestroy checks for that.
        if (media == null || media.getVideoId() == null) {
            finish();
            return;
        }
        this.playerView = new YouTubePlayerView(this);
        setContentView(this.playerView);
        // The player view observes the activity's lifecycle, so it follows the activity's
        // lifecycle events without further calls here.
        getLifecycle().addObserver(this.playerView);
        this.playerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                // Runs only after the player is ready. Loading starts at zero seconds, and media
                // was captured above, already checked for a null id.
                youTubePlayer.loadVideo(media.getVideoId(), 0.0f);
            }
        });
        this.playerView.enterFullScreen();
    }

    @Override
    protected void onDestroy() {
        // The view exists only when a video was found, so release is skipped for a screen that
        // finished early.
        if (this.playerView != null) {
            this.playerView.release();
        }
        super.onDestroy();
    }
}
