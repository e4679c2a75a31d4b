/*
 * Logs a flow-hide analytics event after a visibility change, but only when showHide was false;
 * the emitted value is ignored.
 */
package app.flows3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import io.reactivex.functions.Consumer

class FlowHideTracker(
    private val showHide: Boolean,
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (!showHide) {
            Analytics.instance.trackEvent(AnalyticsEvent.FlowHide())
        }
    }
}
