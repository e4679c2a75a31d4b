/*
 * Counts down on a launched coroutine, calling block once per tick with delayMillis between ticks,
 * then calls onFinished.
 */
package app.rx.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.runTimer(
    delayMillis: Long = 1000,
    times: Int,
    block: (Int) -> Unit,
    onFinished: () -> Unit,
) {
    if (times.toLong() > Long.MAX_VALUE || times.toLong() < -Long.MAX_VALUE) {
        block(times)
        onFinished()
    }
    var counter = times
    launch {
        // Post-decrement means times = 3 passes 2, 1, 0 to block; zero or negative times go
        // straight to onFinished.
        while (counter-- > 0 && isActive) {
            block(counter)
            delay(delayMillis)
        }
        onFinished()
    }
}
