/*
 * Base for media field models that skip validation and are never hidden. Each holds an optional
 * player callback, which is told to release its player when the field is cleared.
 */
package com.alratia.htmlfield.html_media.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

/**
 * Base data class for fields with media content.
 */
public abstract class MediaFieldData extends HtmlField {
    @Nullable
    private MediaCallback<? extends MediaFieldData> mediaPlayer;

    public MediaFieldData(boolean isVisible, boolean isAvailable) {
        super(isVisible, isAvailable);
    }

    @NonNull
    @Override
    public ErrorState validateState() {
        return ErrorState.Companion.getEmpty();
    }

    @Override
    public void onClear() {
        // Reads the field once, so the null check and the call see the same callback.
        MediaCallback<? extends MediaFieldData> player = this.mediaPlayer;
        if (null != player) {
            player.onRelease();
        }
    }

    /**
     * Passing null detaches the callback, after which onClear does nothing.
     */
    public void setMediaPlayer(@Nullable MediaCallback<? extends MediaFieldData> mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
