/*
 * Repeats block on the given dispatcher, first at once and then after every delayMillis, until
 * cancel or a new start stops it.
 */
package app.rx.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InfiniteRepeater(
    private val delayMillis: Long = 300,
    dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
) {
    private val scope = CoroutineScope(dispatcherMain)
    private var job: Job = Job()

    fun cancel() {
        job.cancel()
    }

    fun start(block: () -> Unit) {
        // Cancelling first keeps only one loop running, even when start is called twice.
        job.cancel()
        job = scope.launch {
            while (true) {
                block()
                // The loop has no other exit, so it ends only when delay sees the job cancelled.
                delay(delayMillis)
            }
        }
    }
}
