/*
 * Logs a flow-leave analytics event for each success it receives, ignoring the emitted value.
 */
package app.flows3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import io.reactivex.functions.Consumer

object FlowLeaveTracker : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        Analytics.instance.trackEvent(AnalyticsEvent.FlowLeave())
    }
}
