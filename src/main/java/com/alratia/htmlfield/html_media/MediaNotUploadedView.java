/*
 * Shows an icon and a message, both read from XML attributes, as a placeholder for media that has
 * nothing to display. The constructor first copies the attributes into a small value holder, then
 * inflates the layout into this frame and passes the two values to its icon and message views.
 */
package com.alratia.htmlfield.html_media;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.html.field.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder view shown in place of a media item that was not uploaded.
 */
public final class MediaNotUploadedView extends FrameLayout {

    public MediaNotUploadedView(Context ctx) {
        this(ctx, null);
    }

    public MediaNotUploadedView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Attributes are read before inflation, so both values are ready once the child views
        // exist; an attribute that is not set comes back as null.
        PlaceholderData data = readAttributes(attrs);
        String message = data.getMessage();
        Drawable icon = data.getIcon();
        // With a non-null root, inflate attaches the layout to this frame and returns the frame,
        // so the findViewById calls search the new children.
        View view = inflate(getContext(), R.layout.view_media_not_uploaded, this);
        ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(icon);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
    }

    private PlaceholderData readAttributes(AttributeSet attributeSet) {
        Theme theme = getContext().getTheme();
        TypedArray array = theme.obtainStyledAttributes(attributeSet, R.styleable.MediaNotUploadedView, 0, 0);
        // The finally block recycles the TypedArray even if a read throws; it must not be touched
        // after recycle, which is why the values are copied out first.
        try {
            String message = array.getString(R.styleable.MediaNotUploadedView_message_mnuv_str);
            Drawable icon = array.getDrawable(R.styleable.MediaNotUploadedView_icon_mnuv_drw);
            return new PlaceholderData(message, icon);
        } finally {
            array.recycle();
        }
    }

    /**
     * Immutable pair of message and icon; either may be null when its attribute is unset.
     */
    private static final class PlaceholderData {

        private final String message;
        private final Drawable icon;

        public PlaceholderData(String message, Drawable icon) {
            this.message = message;
            this.icon = icon;
        }

        public String getMessage() {
            return this.message;
        }

        public Drawable getIcon() {
            return this.icon;
        }

        /**
         * Two holders are equal when both fields match, with two nulls counting as equal.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof PlaceholderData) {
                    PlaceholderData receiver = (PlaceholderData) object;
                    if (Intrinsics.areEqual(this.message, receiver.message) && Intrinsics.areEqual(this.icon, receiver.icon)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the hashes as 31 * hash(message) + hash(icon), counting a null field as 0, so a
         * holder with both fields null hashes to 0.
         */
        public int hashCode() {
            String message = this.message;
            int result = (message != null ? message.hashCode() : 0) * 31;
            Drawable icon = this.icon;
            return result + (icon != null ? icon.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "PlaceholderData(message=" + this.message + ", icon=" + this.icon + ")";
        }
    }
}
