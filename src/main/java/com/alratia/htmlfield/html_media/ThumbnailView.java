/*
 * Displays a remote image clipped to the shape of its own background. The constructor sets the
 * background and clipping and inflates the thumbnail layout, while the image view is found lazily
 * on first use. setImageUrl passes the URL to a shared image-loading extension that fills that
 * image view.
 */
package com.alratia.htmlfield.html_media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alratia.utils_android.ext.ImageViewKt;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailView extends FrameLayout {

    /**
     * The lazy value keeps the first lookup result, so later calls skip findViewById.
     */
    private final Lazy thumbnailLazy = LazyKt.lazy(new ThumbnailLookup());

    public ThumbnailView(Context ctx) {
        this(ctx, null);
    }

    public ThumbnailView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setBackground(getResources().getDrawable(R.color.thumbnailBackgroundColor, getContext().getTheme()));
        // An outline taken from the background, together with clipToOutline, clips every child,
        // the image included, to the background's shape.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        inflate(getContext(), R.layout.view_thumbnail, this);
    }

    @NotNull
    private ImageView getThumbnailIv() {
        return (ImageView) this.thumbnailLazy.getValue();
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        ImageView thumbnailIv = getThumbnailIv();
        ImageViewKt.loadImageByUrl(thumbnailIv, imageUrl, false, false, null);
    }

    /**
     * An inner class, so it can reach the outer view; it runs at most once, after the constructor
     * has inflated the layout that holds the id.
     */
    private final class ThumbnailLookup extends Lambda<ImageView> implements Function0<ImageView> {

        ThumbnailLookup() {
            super(0);
        }

        @NotNull
        @Override
        public final ImageView invoke() {
            return (ImageView) ThumbnailView.this.findViewById(R.id.videoPreview);
        }
    }
}
