/*
 * Extension helpers for TextView text, compound drawables, colours and backgrounds. The drawable
 * setters read the current compound drawables, keep the left or right one the caller leaves unset,
 * and clear top and bottom. Their $default bridges turn omitted arguments into that keep marker,
 * -1 or null. isTextDifferent compares the laid-out text with a given string, and postSetText
 * defers setText to the view's message queue.
 */
package com.alratia.utils_android.ext;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {
    public static final String getTextString(TextView textString) {
        Intrinsics.checkNotNullParameter(textString, "$this$getString");
        // getText may hold styled spans, and toString drops them.
        return textString.getText().toString();
    }

    public static final boolean isTextDifferent(TextView isTextDifferent, String fullText) {
        String str;
        CharSequence text;
        Intrinsics.checkNotNullParameter(fullText, "fullText");
        // A null view, a view with no Layout yet, or any null step gives null, which never equals
        // the non-null fullText, so the result is then true.
        Layout layout = isTextDifferent != null ? isTextDifferent.getLayout() : null;
        if (layout == null || (text = layout.getText()) == null || (str = text.toString()) == null) {
            str = null;
        }
        // The Layout's text is compared, not getText(); e.g. a layout holding "abc" gives false
        // for "abc" and true for "abcd".
        return !Intrinsics.areEqual(str, fullText);
    }

    public static final void postSetText(TextView postSetText, CharSequence text) {
        Intrinsics.checkNotNullParameter(postSetText, "$this$postSetText");
        Intrinsics.checkNotNullParameter(text, "text");
        // post queues the update to run on the view's UI thread after the current work; the text
        // is captured at call time.
        postSetText.post(new Runnable() {
            public final void run() {
                postSetText.setText(text);
            }
        });
    }

    public static final void removeAllDrawables(TextView removeAllDrawables) {
        Intrinsics.checkNotNullParameter(removeAllDrawables, "$this$removeAllDrawables");
        removeAllDrawables.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    public static final void removeRightDrawable(TextView removeRightDrawable) {
        Intrinsics.checkNotNullParameter(removeRightDrawable, "$this$removeRightDrawable");
        Drawable[] compoundDrawables = removeRightDrawable.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        // The index order is left, top, right, bottom; only index 2 is cleared and the other three
        // are set again, with their bounds reset to intrinsic size.
        removeRightDrawable.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], (Drawable) null, compoundDrawables[3]);
    }

    public static final void setDrawableResources(TextView textView, int leftResId, int rightResId) {
        Intrinsics.checkNotNullParameter(textView, "$this$setDrawables");
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        // -1 keeps the current drawable on that side; any other id is loaded, so 0 or an unknown
        // id makes getDrawable throw.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftResId != -1 ? textView.getContext().getDrawable(leftResId) : compoundDrawables[0], (Drawable) null, rightResId != -1 ? textView.getContext().getDrawable(rightResId) : compoundDrawables[2], (Drawable) null);
    }

    public static final void setDrawables(TextView textView, Drawable drawable, Drawable drawable2) {
        Intrinsics.checkNotNullParameter(textView, "$this$setDrawables");
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        // A null argument keeps the current drawable on that side rather than clearing it.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable == null ? compoundDrawables[0] : drawable, (Drawable) null, drawable2 == null ? compoundDrawables[2] : drawable2, (Drawable) null);
    }

    public static final void setTextResColor(TextView setTextResColor, int colorRes) {
        Intrinsics.checkNotNullParameter(setTextResColor, "$this$setTextResColor");
        // Resolves the colour resource against the view's context and sets it as one colour for
        // all states.
        setTextResColor.setTextColor(ContextCompat.getColor(setTextResColor.getContext(), colorRes));
    }

    // Default-argument bridge: each set bit in mask selects that argument's default value.
    public static void setDrawableResources$default(TextView textView, int leftResId, int rightResId, int mask, Object handler) {
        // With both omitted the call becomes (-1, -1), which keeps left and right and only clears
        // top and bottom.
        if ((mask & 1) != 0) {
            leftResId = -1;
        }
        if ((mask & 2) != 0) {
            rightResId = -1;
        }
        setDrawableResources(textView, leftResId, rightResId);
    }

    // Default-argument bridge: each set bit in mask selects that argument's default value.
    public static void setDrawables$default(TextView textView, Drawable drawable, Drawable drawable2, int mask, Object handler) {
        // Bit 1 is the left drawable and bit 2 the right; an omitted side becomes null and so
        // keeps its current drawable.
        if ((mask & 1) != 0) {
            drawable = null;
        }
        if ((mask & 2) != 0) {
            drawable2 = null;
        }
        setDrawables(textView, drawable, drawable2);
    }

    public static final void setBackground(TextView $this$setBackground, int padding, int background) {
        Intrinsics.checkNotNullParameter($this$setBackground, "$this$setBackground");
        // -1 means no background.
        $this$setBackground.setBackgroundResource(background == -1 ? 0 : background);
        // Padding is applied after the background, because setting a background can replace the
        // padding with the drawable's own; a padding of 0 leaves the existing padding as it is.
        if (padding != 0) {
            $this$setBackground.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Only padding (bit 1) has a default; background is always taken as passed.
     */
    public static void setBackground(TextView textView, int padding, int background, int mask, Object handler) {
        if ((mask & 1) != 0) {
            padding = 0;
        }

        setBackground(textView, padding, background);
    }
}
