/*
 * Finds the field's image view by id through the owner's root view. ImageFieldView runs it lazily,
 * once, on first access, and caches the result.
 */
package com.alratia.htmlfield.html_media.image.view;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageLookup extends Lambda<ImageView> implements Function0<ImageView> {

    final ImageFieldView owner;

    ImageLookup(ImageFieldView owner) {
        super(0);
        this.owner = owner;
    }

    @NotNull
    @Override
    public final ImageView invoke() {
        return (ImageView) ImageFieldView.viewOf(this.owner).findViewById(R.id.image_iv);
    }
}
