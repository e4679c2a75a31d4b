// Stand-in for xtooltip's Tooltip, which no registry here serves: the text shows in a plain popup
// beside the anchor, closes on a touch as the close policy says, and after the show duration.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private final PopupWindow popup;
    private final int xOffset;
    private final int yOffset;
    private final long showDuration;

    private Tooltip(Builder builder) {
        TextView textView = new TextView(builder.context);
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        if (builder.styleId != 0) {
            textView.setTextAppearance(builder.styleId);
        }
        this.popup = new PopupWindow(textView, -2, -2);
        final ClosePolicy policy = builder.closePolicy;
        this.popup.setOutsideTouchable(policy != null && policy.outside);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (policy != null && policy.inside) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;
        this.showDuration = builder.showDuration;
    }

    /**
     * Ignores fitToScreen; xtooltip moves the tooltip to keep it on screen.
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View content = this.popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = this.xOffset;
        int y = this.yOffset;
        if (gravity == Gravity.LEFT) {
            x -= content.getMeasuredWidth();
            y -= parent.getHeight();
        } else if (gravity == Gravity.RIGHT) {
            x += parent.getWidth();
            y -= parent.getHeight();
        } else if (gravity == Gravity.TOP) {
            y -= parent.getHeight() + content.getMeasuredHeight();
        }
        this.popup.showAsDropDown(parent, x, y);
        if (this.showDuration > 0) {
            content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, this.showDuration);
        }
    }

    public void dismiss() {
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public enum Animation {
        DEFAULT
    }

    public static final class Builder {
        private final Context context;
        private CharSequence text;
        private int xOffset;
        private int yOffset;
        private int maxWidth;
        private int styleId;
        private long showDuration;
        private ClosePolicy closePolicy;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Keeps only the offsets and drops the view and follow flag, so the tooltip is placed
         * against show's parent and never tracks the anchor.
         */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.xOffset = xoff;
            this.yOffset = yoff;
            return this;
        }

        /**
         * Ignored: no arrow is drawn, unlike xtooltip.
         */
        public Builder arrow(boolean value) {
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int width) {
            this.maxWidth = width;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.closePolicy = policy;
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder showDuration(long duration) {
            this.showDuration = duration;
            return this;
        }

        /**
         * Ignored: the tooltip never floats, unlike xtooltip.
         */
        public Builder floatingAnimation(Animation animation) {
            return this;
        }

        /**
         * Ignored: no overlay is shown, unlike xtooltip.
         */
        public Builder overlay(boolean value) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
