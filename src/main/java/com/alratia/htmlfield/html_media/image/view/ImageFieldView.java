/*
 * Binds an image field by showing its subtitle as a caption and then either loading the image URL
 * or showing the placeholder. Each constructor inflates the layout and registers it with setView.
 * Three lazy lookups in this package then find the caption, image and placeholder through viewOf,
 * so they must not run before setView. bind does all the work: it calls the superclass first and
 * then updateImage.
 */
package com.alratia.htmlfield.html_media.image.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alratia.htmlfield.html_media.MediaNotUploadedView;
import com.alratia.htmlfield.html_media.image.data.ImageFieldData;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;
import app.html.adapter.HtmlViewParams;

import html.view.BaseHtmlFieldView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Image field view based on BaseHtmlFieldView.
 * Shows the image with its title, or a placeholder when there is no image.
 */
public final class ImageFieldView extends BaseHtmlFieldView<ImageFieldData> {

    /**
     * Each lazy value keeps its view after the first lookup, so rebinding the same view reuses the
     * same children.
     */
    private final Lazy titleLazy = LazyKt.lazy(new TitleLookup(this));

    private final Lazy imageLazy = LazyKt.lazy(new ImageLookup(this));

    private final Lazy placeholderLazy = LazyKt.lazy(new PlaceholderLookup(this));

    public ImageFieldView(Context ctx) {
        this(ctx, null);
    }

    public ImageFieldView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        View viewContainer = KeyboardUtils.inflate(this, R.layout.view_html_image_field, true);
        this.setView(viewContainer);
    }

    public ImageFieldView(@NotNull HtmlViewParams params) {
        super(params);

        View viewContainer = KeyboardUtils.inflate(this, R.layout.view_html_image_field, true);
        this.setView(viewContainer);
    }

    @NotNull
    private ImageView getImageIv() {
        return (ImageView) this.imageLazy.getValue();
    }

    private TextView getImgTitleTv() {
        return (TextView) this.titleLazy.getValue();
    }

    private MediaNotUploadedView getNoMediaPlaceholder() {
        return (MediaNotUploadedView) this.placeholderLazy.getValue();
    }

    /**
     * Gives the view lookups of this package access to the field's root view.
     */
    public static final View viewOf(ImageFieldView fieldView) {
        // Static bridge that the package's lookup classes call to reach the field's root view.
        return fieldView.getView();
    }

    private void updateImage(String imageUrl) {
        // The URL must not be null, because length() is called on it; an empty string selects the
        // placeholder.
        boolean hasUrl = imageUrl.length() > 0;

        ImageView imageIv = getImageIv();
        // Exactly one of the image and the placeholder is visible: "" gives the image GONE and the
        // placeholder VISIBLE, and any other URL gives the reverse.
        imageIv.setVisibility(hasUrl ? View.VISIBLE : View.GONE);

        MediaNotUploadedView noMediaPlaceholder = getNoMediaPlaceholder();
        noMediaPlaceholder.setVisibility(hasUrl ? View.GONE : View.VISIBLE);

        // Loading runs only for a non-empty URL, so an empty URL leaves any earlier image in the
        // view but hidden.
        if (hasUrl) {
            ImageView imageIv1 = getImageIv();
            ImageViewKt.loadImageByUrl(imageIv1, imageUrl, false, false, null);
        }
    }

    @Override
    public void bind(@NotNull ImageFieldData item) {
        super.bind(item);
        ImageView imageIv = this.getImageIv();
        imageIv.setClipToOutline(true);
        TextView imgTitleTv = this.getImgTitleTv();
        // The caption is the subtitle, which ImageFieldData fills from its title argument.
        imgTitleTv.setText(item.getSubtitle());
        TextView imgTitleTv1 = this.getImgTitleTv();
        // A blank caption such as "  " hides the text view, so it takes no space.
        imgTitleTv1.setVisibility(!StringsKt.isBlank(item.getSubtitle()) ? View.VISIBLE : View.GONE);

        updateImage(item.getImageUrl());
    }
}
