/*
 * Finds the caption text view through the owner's root view. ImageFieldView runs it lazily, once,
 * on first access and reuses the cached view.
 */
package com.alratia.htmlfield.html_media.image.view;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleLookup extends Lambda<TextView> implements Function0<TextView> {

    final ImageFieldView owner;

    TitleLookup(ImageFieldView owner) {
        super(0);
        this.owner = owner;
    }

    @NotNull
    @Override
    public final TextView invoke() {
        return (TextView) ImageFieldView.viewOf(this.owner).findViewById(R.id.img_title_tv);
    }
}
