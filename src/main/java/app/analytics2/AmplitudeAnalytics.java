/*
 * Sends analytics events to Amplitude by logging each event's name, and reports the fixed key
 * "AMPLITUDE" through getKey.
 */
package app.analytics2;

import android.content.Context;

import app.analytics.AnalyticsEvent;
import app.analytics.Tracker;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeAnalytics implements Tracker {
   private final String key;
   private final AmplitudeClient amplitude;

   public AmplitudeAnalytics(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // getInstance returns the library's shared default client, so initializing it here
      // configures that same instance for every other user of it.
      this.amplitude = Amplitude.getInstance();
      this.amplitude.initialize(context, "YOUR_AMPLITUDE_API_KEY");
      this.key = "AMPLITUDE";
   }

   @Override
   public void track(AnalyticsEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Only the event name is logged; the event's extras are not passed on.
      this.amplitude.logEvent(event.getName());
   }

   @Override
   public String getKey() {
      return this.key;
   }
}
