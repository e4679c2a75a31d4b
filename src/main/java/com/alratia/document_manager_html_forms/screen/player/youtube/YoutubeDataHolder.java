/*
 * A mutable single slot for one YoutubeFieldData. The fullscreen activity fetches the holder from
 * Koin's root scope, so the writer and the reader must get the same instance for the value to pass
 * between them. Reading does not clear the value; it stays until replaced.
 */
package com.alratia.document_manager_html_forms.screen.player.youtube;

import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;

/**
 * Keeps the media that the form hands to the fullscreen player until the player screen reads it.
 */
public final class YoutubeDataHolder {
    private YoutubeFieldData media;

    public final YoutubeFieldData getMedia() {
        return this.media;
    }

    public final void setMedia(YoutubeFieldData media) {
        this.media = media;
    }
}
