/*
 * Records one analytics event for each successful email login emission and ignores the emitted
 * Boolean. The login type given at construction chooses the event: the default type logs an email
 * login, the alternate type logs a biometric login, and any other type logs nothing.
 */
package app.login2;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class LoginEmailSuccessHandler<T> implements Consumer<Boolean> {
   final LoginType loginType;

   public final void accept(Boolean success) {
      // Neither login type overrides equals, so these checks match the shared instances by
      // identity.
      if (Intrinsics.areEqual(this.loginType, LoginType.DefaultLoginType.INSTANCE)) {
         Analytics.instance.trackEvent((AnalyticsEvent)(new AnalyticsEvent.LoginEmail()));
      } else if (Intrinsics.areEqual(this.loginType, LoginType.AlternateLoginType.INSTANCE)) {
         Analytics.instance.trackEvent((AnalyticsEvent)(new AnalyticsEvent.LoginBiometric()));
      }

   }

   LoginEmailSuccessHandler(LoginType loginType) {
      this.loginType = loginType;
   }
}
