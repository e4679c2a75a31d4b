/*
 * Extension helpers that fill an ImageView, mostly through Glide. Each Glide loader builds a
 * request from Glide.with(view), can stack CenterCrop and RoundedCorners into one
 * MultiTransformation, and ends with into(view), which binds the load to that view. The URL and
 * Base64 loaders run the same transform-building steps and differ only in the model they pass to
 * load. Each $default bridge fills omitted arguments from a bit mask and then calls the full
 * method. The remaining helpers set a background tint or a resource directly, without Glide.
 */
package com.alratia.utils_android.ext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.pagination.DimenIds;
import app.pagination.DrawableIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ImageViewKt {
    /**
     * Tints the view's background with one flat colour for every state; the image content itself
     * is untouched.
     */
    public static final void changeBackgroundColor(ImageView changeBackgroundColor, int color) {
        Intrinsics.checkNotNullParameter(changeBackgroundColor, "$this$changeBackgroundColor");
        ViewCompat.setBackgroundTintList(changeBackgroundColor, ColorStateList.valueOf(color));
    }

    /**
     * Loads the URL as a drawable cropped to a circle, with no placeholder, so the view keeps its
     * old content until the load finishes.
     */
    public static final void loadCircleImageByUrl(ImageView loadCircleImageByUrl, String url) {
        Intrinsics.checkNotNullParameter(loadCircleImageByUrl, "$this$loadCircleImageByUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        ((RequestBuilder) Glide.with(loadCircleImageByUrl).asDrawable().load(url).transform(new CircleCrop())).into(loadCircleImageByUrl);
    }

    public static final void loadImage(ImageView loadImage, int resId) {
        Intrinsics.checkNotNullParameter(loadImage, "$this$loadImage");
        // The id is boxed so that Glide treats it as a resource model.
        Glide.with(loadImage).asDrawable().load(Integer.valueOf(resId)).into(loadImage);
    }

    public static final void loadImageAsGif(ImageView loadImageAsGif, int resId) {
        Intrinsics.checkNotNullParameter(loadImageAsGif, "$this$loadImageAsGif");
        // asGif decodes the resource as an animated GIF, so a resource that is not a GIF fails to
        // load instead of showing as a still.
        Glide.with(loadImageAsGif).asGif().load(Integer.valueOf(resId)).into(loadImageAsGif);
    }

    /**
     * The corner radius for rounding comes from the dimenOffsetLarge dimension, and drawable is
     * shown while the load runs.
     */
    public static final void loadImageByUrl(ImageView loadImageByUrl, String url, boolean roundCorners, boolean centerCrop, Drawable drawable) {
        Intrinsics.checkNotNullParameter(loadImageByUrl, "$this$loadImageByUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = loadImageByUrl.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Radius in pixels for RoundedCorners, e.g. a 16dp dimension on a 2.0-density screen gives
        // 32px.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(DimenIds.dimenOffsetLarge);
        ArrayList arrayList = new ArrayList();
        // CenterCrop is added first so the image is cropped to the view's box before its corners
        // are rounded; in the reverse order the crop could cut the rounded corners off.
        if (centerCrop) {
            arrayList.add(new CenterCrop());
        }
        if (roundCorners) {
            arrayList.add(new RoundedCorners(dimensionPixelSize));
        }
        RequestBuilder asDrawable = Glide.with(loadImageByUrl).asDrawable();
        Intrinsics.checkNotNullExpressionValue(asDrawable, "Glide.with(this)\n            .asDrawable()");
        // The transform is skipped when the list is empty, because MultiTransformation rejects an
        // empty collection.
        if (centerCrop || roundCorners) {
            asDrawable.transform(new MultiTransformation(arrayList));
        }
        ((RequestBuilder) asDrawable.load(url).placeholder(drawable)).into(loadImageByUrl);
    }

    // Default-argument bridge: each set bit in mask selects that argument's default value.
    public static void loadImageByUrl$default(ImageView imageView, String url, boolean roundCorners, boolean centerCrop, Drawable drawable, int mask, Object handler) {
        // The url argument (bit 1) has no default. For example, mask 14 (2+4+8) means only the
        // view and URL were given, and the result is a cropped, rounded image with no placeholder.
        if ((mask & 2) != 0) {
            roundCorners = true;
        }
        if ((mask & 4) != 0) {
            centerCrop = true;
        }
        if ((mask & 8) != 0) {
            drawable = null;
        }
        loadImageByUrl(imageView, url, roundCorners, centerCrop, drawable);
    }

    /**
     * Same pipeline as loadImageByUrl, but the model is whatever ViewExtKt.bitmapFromBase64String
     * returns for the text, rather than a URL.
     */
    public static final void loadImageFromBase64(ImageView loadImageFromBase64, String base64, boolean roundCorners, boolean centerCrop, Drawable drawable) {
        Intrinsics.checkNotNullParameter(loadImageFromBase64, "$this$loadImageFromBase64");
        Intrinsics.checkNotNullParameter(base64, "base64");
        Context context = loadImageFromBase64.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(DimenIds.dimenOffsetLarge);
        ArrayList arrayList = new ArrayList();
        if (centerCrop) {
            arrayList.add(new CenterCrop());
        }
        if (roundCorners) {
            arrayList.add(new RoundedCorners(dimensionPixelSize));
        }
        RequestBuilder asDrawable = Glide.with(loadImageFromBase64).asDrawable();
        Intrinsics.checkNotNullExpressionValue(asDrawable, "Glide.with(this)\n            .asDrawable()");
        if (centerCrop || roundCorners) {
            asDrawable.transform(new MultiTransformation(arrayList));
        }
        ((RequestBuilder) asDrawable.load(ViewExtKt.bitmapFromBase64String(base64)).placeholder(drawable)).into(loadImageFromBase64);
    }

    public static final void loadWorkspaceLogo(ImageView loadWorkspaceLogo, String organizationLogo) {
        Intrinsics.checkNotNullParameter(loadWorkspaceLogo, "$this$loadWorkspaceLogo");
        Intrinsics.checkNotNullParameter(organizationLogo, "organizationLogo");
        RequestManager with = Glide.with(loadWorkspaceLogo);
        Intrinsics.checkNotNullExpressionValue(with, "Glide.with(this)");
        (StringsKt.isBlank(organizationLogo) ? with.asDrawable().load(Integer.valueOf(DrawableIds.drawableIconSecondary)) : with.load(organizationLogo)).into(loadWorkspaceLogo);
    }

    public static final void setImage(ImageView $this$setImage, int resId) {
        Intrinsics.checkNotNullParameter($this$setImage, "$this$setImage");
        // 0 clears the image.
        $this$setImage.setImageResource(resId);
    }

    /**
     * Delegates to loadImage, so the resource goes through Glide rather than straight to
     * setImageResource as in setImage.
     */
    public static final void loadImageRes(ImageView $this$loadImageRes, int resId) {
        Intrinsics.checkNotNullParameter($this$loadImageRes, "$this$loadImageRes");
        loadImage($this$loadImageRes, resId);
    }
}
