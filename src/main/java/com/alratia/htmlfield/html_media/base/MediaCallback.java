package com.alratia.htmlfield.html_media.base;

/**
 * Callback for field data with media content.
 * The data notifies it when the field is cleared, so the media player can be released.
 *
 * @param <T> corresponding model type.
 */
public interface MediaCallback<T extends MediaFieldData> {
    /**
     * Called from MediaFieldData.onClear for the player currently attached to that data.
     */
    void onRelease();
}
