/*
 * Forwards analytics events to Firebase Analytics with both the event name and its extras bundle,
 * and reports the fixed key "FIREBASE" through getKey.
 */
package app.analytics2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsEvent;
import app.analytics.Tracker;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsTracker implements Tracker {
   private final String key;
   private final FirebaseAnalytics firebase;

   public FirebaseAnalyticsTracker(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.key = "FIREBASE";
      FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
      // Throws at construction if getInstance returned null, so the firebase field is never null
      // afterwards.
      Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
      this.firebase = instance;
   }

   @Override
   public void track(AnalyticsEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Unlike the Amplitude tracker, the extras bundle travels with the name as the event's
      // parameters.
      this.firebase.logEvent(event.getName(), event.getExtras());
   }

   @Override
   public String getKey() {
      return this.key;
   }
}
