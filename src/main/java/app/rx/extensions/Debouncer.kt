/*
 * Debounces calls: each run cancels the pending job and schedules block after delayMillis on the
 * given dispatcher. Only the last call in a burst runs its block.
 */
package app.rx.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Debouncer(
    private val delayMillis: Long = 300,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private val scope = CoroutineScope(dispatcher)
    /**
     * Starts as an empty Job so that the first run has something to cancel.
     */
    private var job: Job = Job()

    fun run(block: () -> Unit) {
        job.cancel()
        job = scope.launch {
            delay(delayMillis)
            if (isActive) block()
        }
    }
}
