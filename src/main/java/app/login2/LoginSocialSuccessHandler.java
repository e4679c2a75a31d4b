/*
 * Records one analytics event for each successful social login emission, chosen by the provider
 * string, and ignores the emitted Boolean. "google" and "facebook" each log their own event, and
 * any other provider logs nothing. The match is exact and case-sensitive, and a null provider
 * throws at the hashCode call.
 */
package app.login2;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

final class LoginSocialSuccessHandler<T> implements Consumer<Boolean> {

   final String provider;

   public final void accept(Boolean success) {
      String provider = this.provider;
      // The hash picks a candidate case, and the equals check inside it confirms the string. A
      // different provider whose hash collides with a case therefore still logs nothing.
      switch(provider.hashCode()) {
      case -1240244679:
         if (provider.equals("google")) {
            Analytics.instance.trackEvent((AnalyticsEvent)(new AnalyticsEvent.LoginGoogle()));
         }
         break;
      case 497130182:
         if (provider.equals("facebook")) {
            Analytics.instance.trackEvent((AnalyticsEvent)(new AnalyticsEvent.LoginFacebook()));
         }
      }

   }

   LoginSocialSuccessHandler(String provider) {
      this.provider = provider;
   }
}
