/*
 * Media element read from JSON by Gson, carrying an image id and URL, a media type, a thumbnail
 * URL, a video URL and a nested Config. Only config is final and set by a constructor. The other
 * fields have no setters, so only deserialization gives them values. On an instance built in code
 * they stay null.
 */
package com.alratia.api_document_manager.entities.vimeo;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlMediaElement extends BaseHtmlElement {

    @SerializedName("imageId")
    private String imageId;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("config")
    private final Config config;

    public HtmlMediaElement() {
        this(null);
    }

    public HtmlMediaElement(Config config) {
        this.config = config;
    }

    // Bit 1 of mask replaces config with null.
    public HtmlMediaElement(Config config, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 ignores the config argument and stores null; mask 0 keeps it.
        this((mask & 1) != 0 ? null : config);
    }

    public final Config getConfig() {
        return config;
    }

    public final String getImageId() {
        return imageId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }
}
