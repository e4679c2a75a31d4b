/*
 * Lets a holder expose a ScrollView and have it fully scrolled after the current work on its
 * message queue.
 */
package app.html.adapter;

import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public interface ScrollableHolder {
    ScrollView getScrollableView();

    public static final class ScrollableUtil {
        public static void scrollToBottom(ScrollableHolder scrollableHolder, final String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            final ScrollView scrollableView = scrollableHolder.getScrollableView();
            if (scrollableView != null) {
                // Posting defers the scroll to the view's message queue, so it runs after the
                // current pass. A null view skips it entirely.
                scrollableView.post(new Runnable() {
                    @Override
                    public final void run() {
                        scrollableView.fullScroll(130);
                    }
                });
            }
        }
    }
}
