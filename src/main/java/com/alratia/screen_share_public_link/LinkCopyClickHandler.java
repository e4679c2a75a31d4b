/*
 * Handles a click on the link text. When that view is enabled, it copies the link shown in the
 * activity's link view to the clipboard, fades in the copied banner, and schedules the banner to
 * fade out 1.5 seconds later. The activity attaches it to its link view during view setup, so each
 * run reads views through the activity's cached lookup.
 */
package com.alratia.screen_share_public_link;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alratia.utils_android.ext.ClipboardKt;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LinkCopyClickHandler extends Lambda implements Function1 {
    LinkCopyClickHandler(TextView textView, SharePublicLinkActivity activity) {
        super(1);
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((View)value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity disables the link view while public links are off, so clicks then do
        // nothing.
        if (this.textView.isEnabled()) {
            SharePublicLinkActivity currentActivity = this.activity;
            TextView linkView = (TextView)currentActivity.findViewCached(ViewIds.tvLink);
            Intrinsics.checkNotNullExpressionValue(linkView, "tv_link");
            // Copies the text the view currently shows, which is the selected role's link.
            ClipboardKt.copyToClipboard$default(currentActivity, TextViewKt.getTextString(linkView), null, 2, null);
            SharePublicLinkActivity copiedActivity = this.activity;
            int copiedId = ViewIds.tvCopied;
            FrameLayout copiedLayout = (FrameLayout)copiedActivity.findViewCached(copiedId);
            Intrinsics.checkNotNullExpressionValue(copiedLayout, "tv_copied");
            ViewExtKt.showAnimate$default(copiedLayout, null, 0L, null, 7, null);
            ((FrameLayout)this.activity.findViewCached(copiedId)).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs 1500 ms later on the banner's handler and looks the banner up again
                    // instead of capturing it.
                    FrameLayout layout = (FrameLayout)LinkCopyClickHandler.this.activity.findViewCached(ViewIds.tvCopied);
                    Intrinsics.checkNotNullExpressionValue(layout, "tv_copied");
                    ViewExtKt.hideAnimate$default(layout, null, 0L, null, 7, null);
                }
            }, 1500L);
        }

    }

    final SharePublicLinkActivity activity;
    final TextView textView;
}
