/*
 * Base view for media fields. Each subclass supplies its player callback, and callers may attach a
 * fullscreen-click handler that receives the bound field data.
 */
package com.alratia.htmlfield.html_media.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.html.adapter.HtmlViewParams;

import html.view.BaseHtmlFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract media player view.
 * @param <T> corresponding data type.
 */
public abstract class MediaFieldView<T extends MediaFieldData> extends BaseHtmlFieldView<T> {
    @Nullable
    private Function1<? super T, Unit> onFullscreenClick;

    public MediaFieldView(Context context) {
        this(context, null);
    }

    public MediaFieldView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public MediaFieldView(HtmlViewParams params) {
        super(params);
    }

    /**
     * Subclasses must return a non-null callback.
     */
    @NonNull
    public abstract MediaCallback<? extends MediaFieldData> getMediaPlayer();

    @Nullable
    public final Function1<T, Unit> getOnFullscreenClick() {
        // The stored handler accepts T or a supertype of T, so exposing it as taking T is sound;
        // the raw cast only bridges the wildcard type.
        return (Function1<T, Unit>) (Function1) onFullscreenClick;
    }

    public final void setOnFullscreenClick(@Nullable Function1<? super T, Unit> onFullscreenClick) {
        this.onFullscreenClick = onFullscreenClick;
    }
}
