/*
 * A text watcher that delivers the text to the callback only after typing pauses for
 * debounceMillis, using coroutines on the main dispatcher.
 */
package com.alratia.utils_android.ext

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SimpleTextWithDebounceWatcher(
    private val debounceMillis: Long = 300,
    private val onTextChanged: (String) -> Unit,
) : TextChangeWatcher(onTextChanged) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * The initial empty Job only gives the first cancel() call something to act on.
     */
    private var job: Job = Job()

    /**
     * Each change cancels the pending job and schedules a new one. For example, with the 300 ms
     * default, typing a, b and c 100 ms apart fires the callback once, about 300 ms after c.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        job.cancel()
        job = scope.launch {
            delay(debounceMillis)
            // The isActive check stops a job that was cancelled during its final resume from
            // calling the callback.
            if (isActive) onTextChanged.invoke(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }
}
