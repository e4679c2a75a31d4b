/*
 * Text view that shows a text signature in its requested font. setTextValue asks this view's
 * FontCache for the value's font and applies it if one is returned. It then sets the text.
 */
package com.alratia.signature_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shape.CanvasValue.TextValue;

import com.alratia.signature_view.font.FontCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureTextView extends AppCompatTextView {
    public final void setTextValue(TextValue textValue) {
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Typeface typeface = this.fontCache.loadTypeface(textValue.getFont());
        // A null typeface leaves the view's current typeface in place, so a font that fails to
        // load keeps the previous font rather than resetting it.
        if (typeface != null) {
            this.setTypeface(typeface);
        }

        this.setText(textValue.getText());
    }

    public SignatureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each view builds its own FontCache from its context.
        this.fontCache = new FontCache(context);
    }

    public SignatureTextView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 of mask is set, attrs is ignored and null is passed on.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SignatureTextView(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    private final FontCache fontCache;
}
