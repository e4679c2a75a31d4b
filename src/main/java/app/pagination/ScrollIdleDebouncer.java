/*
 * Fires a callback from RecyclerView scroll events when scrolling resumes after a quiet period,
 * measured in wall-clock time between onScrolled calls.
 */
package app.pagination;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes the listener on the first scroll and on any scroll that follows a pause
 * longer than the given delay.
 */
public final class ScrollIdleDebouncer extends RecyclerView.OnScrollListener {
    private final long debounceMillis;
    private final Function0<Unit> idleListener;
    private long lastScrollTime;
    private boolean initialPending;
    /**
     * When set, the next onScrolled call does not fire and does not clear initialPending. The flag
     * then clears itself.
     */
    private boolean skipNextIdle;

    public ScrollIdleDebouncer(long debounceMillis, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.debounceMillis = debounceMillis;
        this.idleListener = listener;
        this.lastScrollTime = System.currentTimeMillis();
        this.initialPending = true;
    }

    public ScrollIdleDebouncer(long debounceMillis, Function0 listener, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default delay of 400 ms.
        this((mask & 1) != 0 ? 400L : debounceMillis, listener);
    }

    public final void setSkipNextIdle(boolean skip) {
        this.skipNextIdle = skip;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        long now = System.currentTimeMillis();
        long elapsed = now - this.lastScrollTime;
        // Fires on the first scroll that is not skipped, and afterwards only when the gap since
        // the previous scroll exceeds debounceMillis. With 400 ms, scrolls 100 ms apart stay
        // silent, and a scroll 500 ms after the last one fires.
        if (!this.skipNextIdle && (this.initialPending || elapsed > this.debounceMillis)) {
            this.idleListener.invoke();
            this.initialPending = false;
        }
        this.skipNextIdle = false;
        // The timestamp updates on every scroll, skipped or not, so continuous scrolling keeps
        // restarting the quiet period.
        this.lastScrollTime = System.currentTimeMillis();
    }
}
