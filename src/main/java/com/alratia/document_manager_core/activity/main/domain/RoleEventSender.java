/*
 * Records one analytics event for each slate it receives after a revision is created. The event is
 * picked by the role type fixed at construction: admin_role, fill_freely_role, or any other value
 * including null. The slate itself is not read.
 */
package com.alratia.document_manager_core.activity.main.domain;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import io.reactivex.functions.Consumer;

final class RoleEventSender implements Consumer<Slate> {
    final String roleType;

    RoleEventSender(String roleType) {
        this.roleType = roleType;
    }

    @Override
    public final void accept(Slate slate) {
        if ("admin_role".equals(roleType)) {
            Analytics.Companion.trackEvent(new AnalyticsEvent.RevisionCreateAdmin());
        } else if ("fill_freely_role".equals(roleType)) {
            Analytics.Companion.trackEvent(new AnalyticsEvent.RevisionCreateDefault());
        } else {
            Analytics.Companion.trackEvent(new AnalyticsEvent.RevisionCreateOtherRole());
        }
    }
}
