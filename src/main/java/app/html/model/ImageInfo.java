/*
 * Immutable pair of an image URL and its horizontal Alignment, used as a heading's logo. Both
 * values are checked for null at construction.
 */
package app.html.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {

    private final String url;
    private final Alignment alignment;

    public ImageInfo(String url, Alignment alignment) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.url = url;
        this.alignment = alignment;
    }

    // A set bit 2 of defaultsMask makes the alignment LEFT.
    public ImageInfo(String url, Alignment alignment, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 with a null alignment gives LEFT instead of failing the null check,
        // while mask 0 passes alignment through, so a null would throw.
        this(url, (defaultsMask & 2) != 0 ? Alignment.LEFT : alignment);
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final String getUrl() {
        return this.url;
    }
}
