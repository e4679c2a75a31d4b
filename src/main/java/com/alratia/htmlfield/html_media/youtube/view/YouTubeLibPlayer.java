/*
 * Wraps the library's YouTubePlayerView with a clickable thumbnail that covers it until playback
 * starts. load stores the item and cues its video. Tapping the thumbnail runs play, which seeks to
 * the item's saved position, starts playback and hides the thumbnail; onRelease pauses the video
 * and shows the thumbnail again. The progress listener keeps writing the current second back into
 * the stored item, so a later play resumes from there. Player commands go through
 * getYouTubePlayerWhenReady, so the library holds back any command made before the player is ready
 * until it is ready.
 */
package com.alratia.htmlfield.html_media.youtube.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alratia.core.LayoutIds;
import com.alratia.core.ViewIds;
import com.alratia.htmlfield.html_media.ThumbnailView;
import com.alratia.htmlfield.html_media.base.MediaCallback;
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;
import com.alratia.utils_android.ext.ViewExtKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YouTubeLibPlayer
extends FrameLayout
implements MediaCallback<YoutubeFieldData> {
    private final Lazy<ThumbnailView> thumbnailLookup = LazyKt.lazy(new Function0<ThumbnailView>(){

        @Override
        public final ThumbnailView invoke() {
            return (ThumbnailView)YouTubeLibPlayer.this.findViewById(ViewIds.THUMBNAIL);
        }
    });
    private final Lazy<YouTubePlayerView> playerViewLookup = LazyKt.lazy(new Function0<YouTubePlayerView>(){

        @Override
        public final YouTubePlayerView invoke() {
            return (YouTubePlayerView)YouTubeLibPlayer.this.findViewById(ViewIds.PLAYER_VIEW);
        }
    });
    /**
     * Sends a library fullscreen request to the host's fullscreen handler when one is set; when no
     * handler is set, the library's own fullscreen goes ahead unchanged.
     */
    private final YouTubePlayerFullScreenListener fullscreenListener = new YouTubePlayerFullScreenListener(){

        @Override
        public void onYouTubePlayerExitFullScreen() {
        }

        @Override
        public void onYouTubePlayerEnterFullScreen() {
            Function0<Unit> function0 = YouTubeLibPlayer.this.getOnFullscreenClick();
            if (function0 != null) {
                // Pauses the video and restores the thumbnail, leaves the library's fullscreen,
                // runs the host handler, and releases the embedded player view last.
                YouTubeLibPlayer.this.onRelease();
                YouTubeLibPlayer.this.getPlayerView().exitFullScreen();
                function0.invoke();
                YouTubeLibPlayer.this.getPlayerView().release();
            }
        }
    };
    // Stores the reported playback position on the bound item
    private final AbstractYouTubePlayerListener progressListener = new AbstractYouTubePlayerListener(){

        @Override
        public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
            YoutubeFieldData data = YouTubeLibPlayer.this.item;
            if (data != null) {
                data.setProgress(second);
            }
        }
    };
    /**
     * The item last passed to load. It is null until then, and while it is null, progress updates
     * are dropped and play starts without seeking.
     */
    private YoutubeFieldData item;
    /**
     * Set by the owning view on each bind; when it is null, fullscreen taps are left to the
     * library.
     */
    private Function0<Unit> onFullscreenClick;
    private final YouTubePlayerTracker tracker = new YouTubePlayerTracker();

    public YouTubeLibPlayer(Context context) {
        this(context, null);
    }

    public YouTubeLibPlayer(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // The layout has to be inflated before the lazy lookups run, because they call
        // findViewById.
        YouTubeLibPlayer.inflate(this.getContext(), LayoutIds.YOUTUBE_PLAYER, this);
        this.getPlayerView().addFullScreenListener(this.fullscreenListener);
        this.getPlayerView().addYouTubePlayerListener(this.progressListener);
        Context context = this.getContext();
        // The player is registered as a lifecycle observer only when the context is an
        // AppCompatActivity; any other context, such as a ContextThemeWrapper, skips the
        // registration.
        if (!(context instanceof AppCompatActivity)) {
            context = null;
        }
        ComponentActivity activity = (AppCompatActivity)context;
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this.getPlayerView());
            }
        }
        ThumbnailView thumbnail = this.getThumbnail();
        Function1<View, Unit> function1 = new Function1<View, Unit>(){

            @Override
            public Unit invoke(View it) {
                YouTubeLibPlayer.this.play();
                return Unit.INSTANCE;
            }
        };
        ViewExtKt.setOnClick(thumbnail, function1);
        FrameLayout playerView = this.getPlayerView();
        // Clips the player to its outline so that it follows the shape of the background.
        playerView.setClipToOutline(true);
    }

    public YouTubeLibPlayer(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private final YouTubePlayerView getPlayerView() {
        return (YouTubePlayerView)this.playerViewLookup.getValue();
    }

    private final ThumbnailView getThumbnail() {
        return (ThumbnailView)this.thumbnailLookup.getValue();
    }

    public final Function0<Unit> getOnFullscreenClick() {
        return this.onFullscreenClick;
    }

    public void load(YoutubeFieldData data) {
        this.item = data;
        YouTubePlayerView youTubePlayerView = this.getPlayerView();
        // Cues the video at zero seconds rather than at the saved progress; play seeks to the
        // saved position later.
        youTubePlayerView.getYouTubePlayerWhenReady(new CueVideoListener(data));
        this.getThumbnail().setImageUrl(data.getThumbnailUrl());
    }

    @Override
    public void onRelease() {
        YouTubePlayerView youTubePlayerView = this.getPlayerView();
        youTubePlayerView.getYouTubePlayerWhenReady(new PauseVideoListener());
        View thumbnailView = this.getThumbnail();
        // The thumbnail becomes VISIBLE again, so the next tap goes through play again.
        thumbnailView.setVisibility(0);
    }

    /**
     * Example: if progress 42.5 was saved before onRelease, the next thumbnail tap seeks to 42.5
     * and plays, unless the tracker already reports 42.5.
     */
    public void play() {
        YouTubePlayerView youTubePlayerView = this.getPlayerView();
        youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(){

            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                YoutubeFieldData data = YouTubeLibPlayer.this.item;
                if (data != null) {
                    float progress = data.getProgress();
                    // Seeks to the saved position only when it differs from the tracked one
                    if (progress != YouTubeLibPlayer.this.tracker.getCurrentSecond()) {
                        youTubePlayer.seekTo(progress);
                    }
                }
                youTubePlayer.play();
            }
        });
        View thumbnailView = this.getThumbnail();
        // The thumbnail is hidden at once, possibly before the deferred callback has run.
        thumbnailView.setVisibility(8);
    }

    public final void setOnFullscreenClick(Function0<Unit> function0) {
        // Only stored here; the fullscreen listener reads it when the library enters fullscreen.
        this.onFullscreenClick = function0;
    }

}
