/*
 * Displays one YouTube field item as a title line, an embedded player, and a placeholder that
 * replaces the player when the item has no video id. Both constructors inflate the same layout and
 * pass it to the base class through setView; the child views are then looked up lazily the first
 * time they are used. bind fills in the title, connects the player's fullscreen tap to the base
 * class's handler along with the bound item, and then chooses between the player and the
 * placeholder. getMediaPlayer exposes the embedded player so that callers can release it or drive
 * playback.
 */
package com.alratia.htmlfield.html_media.youtube.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alratia.core.LayoutIds;
import com.alratia.core.ViewIds;
import app.html.adapter.HtmlViewParams;
import com.alratia.htmlfield.html_media.MediaNotUploadedView;
import com.alratia.htmlfield.html_media.base.MediaCallback;
import com.alratia.htmlfield.html_media.base.MediaFieldView;
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class YouTubeItemView
extends MediaFieldView<YoutubeFieldData> {
    /**
     * Resolved by findViewById on the first getValue, which has to happen after the constructor
     * has inflated the layout.
     */
    private final Lazy<MediaNotUploadedView> placeholderView = LazyKt.lazy(new Function0<MediaNotUploadedView>(){

        @Override
        public final MediaNotUploadedView invoke() {
            return (MediaNotUploadedView)YouTubeItemView.this.findViewById(ViewIds.PLACEHOLDER);
        }
    });
    private final Lazy<TextView> videoTitleView = LazyKt.lazy(new Function0<TextView>(){

        @Override
        public final TextView invoke() {
            return (TextView)YouTubeItemView.this.findViewById(ViewIds.VIDEO_TITLE);
        }
    });
    private final Lazy<YouTubeLibPlayer> youtubeView = LazyKt.lazy(new Function0<YouTubeLibPlayer>(){

        @Override
        public final YouTubeLibPlayer invoke() {
            return (YouTubeLibPlayer)YouTubeItemView.this.findViewById(ViewIds.YOUTUBE_VIEW);
        }
    });

    public YouTubeItemView(Context context) {
        // Delegates with mask 2, so the masked constructor passes null attributes.
        this(context, null, 2, null);
    }

    public YouTubeItemView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        View view = YouTubeItemView.inflate(this.getContext(), LayoutIds.YOUTUBE_ITEM, this);
        this.setView(view);
    }

    public YouTubeItemView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means attrs was left out, and it is then replaced with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public YouTubeItemView(HtmlViewParams htmlParams) {
        super(htmlParams);
        View view = YouTubeItemView.inflate(this.getContext(), LayoutIds.YOUTUBE_ITEM, this);
        this.setView(view);
    }

    private final MediaNotUploadedView getPlaceholder() {
        return (MediaNotUploadedView)this.placeholderView.getValue();
    }

    private final TextView getVideoTitle() {
        return (TextView)this.videoTitleView.getValue();
    }

    private final YouTubeLibPlayer getYoutubeView() {
        return (YouTubeLibPlayer)this.youtubeView.getValue();
    }

    /**
     * The player and the placeholder never show together: one gets VISIBLE (0) and the other gets
     * GONE (8).
     */
    private final void setPlayerVisible(boolean visible) {
        YouTubeLibPlayer youTubeLibPlayer = this.getYoutubeView();
        int n = visible ? 0 : 8;
        youTubeLibPlayer.setVisibility(n);
        View placeholder = this.getPlaceholder();
        n = visible ? 8 : 0;
        placeholder.setVisibility(n);
    }

    private final void showItem(YoutubeFieldData item) {
        // A blank id, such as one made only of spaces, shows the placeholder and skips load, so
        // the player is never cued with an empty id.
        if (!StringsKt.isBlank(item.getVideoId())) {
            this.getYoutubeView().load(item);
            this.setPlayerVisible(true);
        } else {
            this.setPlayerVisible(false);
        }
    }

    @Override
    public void bind(final YoutubeFieldData item) {
        super.bind(item);
        // Set again on every bind so that the closure captures the current item; if the base
        // class's handler is null, the tap does nothing.
        this.getYoutubeView().setOnFullscreenClick(new Function0<Unit>(){

            @Override
            public Unit invoke() {
                Function1<YoutubeFieldData, Unit> function1 = YouTubeItemView.this.getOnFullscreenClick();
                if (function1 != null) {
                    function1.invoke(item);
                }
                return Unit.INSTANCE;
            }
        });
        TextView textView = this.getVideoTitle();
        textView.setText(item.getSubtitle());
        textView = this.getVideoTitle();
        // The title is VISIBLE when the subtitle has any text other than whitespace and GONE
        // otherwise; for example, a subtitle of " " hides it.
        int n = StringsKt.isBlank(item.getSubtitle()) ^ true ? 0 : 8;
        textView.setVisibility(n);
        this.showItem(item);
    }

    @Override
    public MediaCallback<YoutubeFieldData> getMediaPlayer() {
        YouTubeLibPlayer youTubeLibPlayer = this.getYoutubeView();
        return youTubeLibPlayer;
    }
}
