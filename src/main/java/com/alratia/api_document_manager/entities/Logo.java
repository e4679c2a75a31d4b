/*
 * Image settings for a logo: alignment, image id and URL, plus boxed Integer height, width and
 * scale that stay null when their JSON keys are absent. All fields are final and set only through
 * the constructors.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Logo {

    @SerializedName("alignment")
    private final String alignment;
    @SerializedName("imageHeight")
    private final Integer imageHeight;
    @SerializedName("imageId")
    private final String imageId;
    @SerializedName("imageUrl")
    private final String imageUrl;
    @SerializedName("imageWidth")
    private final Integer imageWidth;
    @SerializedName("scale")
    private final Integer scale;

    public Logo() {
        // Mask 63 = 1+2+4+8+16+32 nulls all six arguments.
        this(null, null, null, null, null, null, 63, null);
    }

    public Logo(String alignment, Integer imageHeight, String imageId,
                String imageUrl, Integer imageWidth, Integer scale) {
        this.alignment = alignment;
        this.imageHeight = imageHeight;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.scale = scale;
    }

    public Logo(String alignment, Integer imageHeight, String imageId,
                String imageUrl, Integer imageWidth, Integer scale, int mask,
                DefaultConstructorMarker $constructor_marker) {
        // Bits follow parameter order: 1 alignment, 2 imageHeight, 4 imageId, 8 imageUrl, 16
        // imageWidth, 32 scale. A set bit replaces that argument with null; e.g. mask 40 drops
        // imageUrl and scale.
        this((mask & 1) != 0 ? null : alignment,
                (mask & 2) != 0 ? null : imageHeight,
                (mask & 4) != 0 ? null : imageId,
                (mask & 8) != 0 ? null : imageUrl,
                (mask & 16) != 0 ? null : imageWidth,
                (mask & 32) != 0 ? null : scale);
    }

    public final String getAlignment() {
        return alignment;
    }

    public final Integer getImageHeight() {
        return imageHeight;
    }

    public final String getImageId() {
        return imageId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final Integer getImageWidth() {
        return imageWidth;
    }

    public final Integer getScale() {
        return scale;
    }
}
