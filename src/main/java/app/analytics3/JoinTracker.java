/*
 * Side-effect consumer that sends one analytics event per emitted Unit, choosing the event from
 * the organization captured at construction.
 */
package app.analytics3;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.organization.local.OrganizationLocal;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class JoinTracker<T> implements Consumer<Unit> {
   final OrganizationLocal org;

   JoinTracker(OrganizationLocal org) {
      this.org = org;
   }

   @Override
   public final void accept(Unit it) {
      AnalyticsEvent event;
      // Mirrors the canJoin branch in OrganizationSwitcher.joinOrganization, so the event matches
      // the path taken.
      if(this.org.getCanJoin()) {
         event = new AnalyticsEvent.WorkspaceJoin();
      } else {
         event = new AnalyticsEvent.WorkspaceLaunch();
      }

      Analytics.Companion.track(event);
   }
}
