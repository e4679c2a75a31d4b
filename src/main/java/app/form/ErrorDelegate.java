/*
 * Switches a form field between its normal look and an error look. On error the container gets an
 * error background, the label is hidden and the error text fades in; on clear the saved background
 * comes back, the error text is hidden and the label is shown. setError stores the text and always
 * ends in showError. clearError resets only when errorShown says an error is on screen, so it can
 * be called on every edit at little cost. Each of the three views may be null, and every step
 * skips a null view.
 */
package app.form;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.ColorIds;

import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public class ErrorDelegate {
    /**
     * Set by applyState; lets clearError skip the reset when no error is on screen.
     */
    private boolean errorShown;
    private final View containerView;
    private final TextView labelView;
    private final TextView errorView;
    /**
     * Captured once at construction so resetView can restore the background the container had
     * before any error background was set.
     */
    private final Drawable defaultBackground;
    private String errorMessage;

    public ErrorDelegate() {
        // Mask 7 sets bits 1, 2 and 4, so all three views are null and every view update becomes a
        // no-op.
        this(null, null, null, 7, null);
    }

    public ErrorDelegate(View containerView, TextView labelView, TextView errorView) {
        this.containerView = containerView;
        this.labelView = labelView;
        this.errorView = errorView;
        defaultBackground = containerView != null ? containerView.getBackground() : null;
        errorMessage = "";
    }

    public ErrorDelegate(View containerView, TextView labelView, TextView errorView, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : containerView, (mask & 2) != 0 ? null : labelView,
                (mask & 4) != 0 ? null : errorView);
    }

    private void setErrorText(String error) {
        // A blank message hides the error view and leaves the old text and errorMessage as they
        // were; setError still goes on to showError, whose fadeIn shows the view again.
        if (StringsKt.isBlank(error)) {
            TextView errorView = this.errorView;
            if (errorView != null) {
                ViewExtKt.hide(errorView);
            }
            return;
        }
        TextView errorView = this.errorView;
        if (errorView != null) {
            errorView.setText(error);
        }
        errorMessage = error;
    }

    private void applyState(boolean isError) {
        if (isError) {
            showError();
        } else {
            resetView();
        }
        errorShown = isError;
    }

    protected void resetView() {
        View containerView = this.containerView;
        if (containerView != null) {
            containerView.setBackground(defaultBackground);
        }
        TextView errorView = this.errorView;
        if (errorView != null) {
            ViewExtKt.hide(errorView);
        }
        TextView labelView = this.labelView;
        if (labelView != null) {
            ViewExtKt.show(labelView);
        }
    }

    public final void clearError() {
        if (errorShown) {
            applyState(false);
        }
    }

    public final void setError(String error) {
        setErrorText(error == null ? "" : error);
        applyState(true);
    }

    public void showError() {
        View containerView = this.containerView;
        if (containerView != null) {
            containerView.setBackgroundResource(ColorIds.errorBackground);
        }
        TextView labelView = this.labelView;
        if (labelView != null) {
            ViewExtKt.hide(labelView);
        }
        fadeIn(errorView);
    }

    protected final void fadeIn(View view) {
        if (view != null) {
            ViewExtKt.show(view);
        }
        // The fade goes from fully transparent to opaque over 300 ms, slowing toward the end; with
        // a null view it is built but never started.
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300L);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(animation);
        if (view != null) {
            view.startAnimation(set);
        }
    }
}
