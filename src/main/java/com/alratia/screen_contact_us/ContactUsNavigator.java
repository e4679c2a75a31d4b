/*
 * Starts ContactUsActivity from a given activity and passes two analytics events as Intent extras:
 * one for opening the screen and one for a sent ticket.
 */
package com.alratia.screen_contact_us;

import android.app.Activity;
import android.content.Intent;

import app.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsNavigator {
    public static final ContactUsNavigator instance = new ContactUsNavigator();

    private ContactUsNavigator() {
    }

    /**
     * All three arguments must be non-null or the checks throw before any Intent is built. The
     * events travel under two fixed extra keys, so code that reads them must use the same keys.
     */
    public final void open(Activity activity, AnalyticsEvent openEvent, AnalyticsEvent sentEvent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(openEvent, "openEvent");
        Intrinsics.checkNotNullParameter(sentEvent, "sentEvent");
        Intent intent = new Intent(activity, ContactUsActivity.class).putExtra("sjewkjlwe3", openEvent).putExtra("sjewkjlwe543", sentEvent);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(activity, Contact…RA_SENT_EVENT, sentEvent)");
        activity.startActivity(intent);
    }
}
