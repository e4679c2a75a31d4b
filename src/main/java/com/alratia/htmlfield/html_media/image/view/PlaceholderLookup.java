/*
 * Finds the placeholder that is shown when the field has no image URL, searching the owner's root
 * view. ImageFieldView calls it lazily, once, on first access and caches the view.
 */
package com.alratia.htmlfield.html_media.image.view;

import com.alratia.htmlfield.html_media.MediaNotUploadedView;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceholderLookup extends Lambda<MediaNotUploadedView> implements Function0<MediaNotUploadedView> {

    final ImageFieldView owner;

    PlaceholderLookup(ImageFieldView owner) {
        super(0);
        this.owner = owner;
    }

    @NotNull
    @Override
    public final MediaNotUploadedView invoke() {
        return (MediaNotUploadedView) ImageFieldView.viewOf(this.owner).findViewById(R.id.media_not_uploaded);
    }
}
