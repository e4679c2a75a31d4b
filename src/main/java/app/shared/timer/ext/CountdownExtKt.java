/*
 * Runs a countdown on the main thread through a Handler that keeps reposting one Runnable holding
 * the remaining count.
 */
package app.shared.timer.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down from count to 1, one tick every period milliseconds, then calls onFinish. The ticks
 * stop when the scope's job is cancelled. Mask bit 1 gives period its default of one second.
 */
public final class CountdownExtKt {
    private CountdownExtKt() {
    }

    public static final void startCountdown(final CoroutineScope scope, long period, final int count, final Function1<? super Integer, Unit> onTick, final Function0<Unit> onFinish, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onTick, "onTick");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        final long delay = (mask & 1) != 0 ? 1000L : period;
        // The main-looper Handler makes onTick and onFinish always run on the main thread,
        // whatever thread starts the countdown.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The first tick is posted without delay. A count of 3 ticks 3, 2 and 1, then onFinish
        // runs one period after the last tick.
        handler.post(new Runnable() {
            private int left = count;

            @Override
            public void run() {
                Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                // A scope with no Job is never stopped this way, and a cancelled job skips
                // onFinish as well.
                if (job != null && !job.isActive()) {
                    return;
                }
                // A count of zero or less calls onFinish on the first run.
                if (left > 0) {
                    onTick.invoke(left);
                    left--;
                    handler.postDelayed(this, delay);
                } else {
                    onFinish.invoke();
                }
            }
        });
    }
}
