/*
 * Reports the Send step to analytics: one event per participant channel found among active roles,
 * followed by a single SlateSend event.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.screen_send_slate.model.Participant;
import com.alratia.screen_send_slate.model.SlateRoleModel;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

public final class SendSlateNotifier {
    /**
     * Chooses the event by participant subtype; any other subtype, or null, yields null.
     */
    private final AnalyticsEvent resolveAction(Participant participant) {
        return participant instanceof Participant.EmailParticipant ? new AnalyticsEvent.SlateSendEmail()
                : participant instanceof Participant.PhoneParticipant ? new AnalyticsEvent.SendSlatePhone()
                : participant instanceof Participant.VariableParticipant ? new AnalyticsEvent.SendSlateVariable()
                : null;
    }

    /**
     * The pipeline is built from active roles, their participants, resolveAction and
     * RouteIdSelector. Each event it yields is tracked, and SlateSend is tracked once afterwards,
     * even for an empty list.
     */
    public final void sendRoleActions(List<SlateRoleModel> roles) {
        // distinctBy keeps the first event for each name, so three e-mail participants spread over
        // two roles produce one SlateSendEmail. The sequence is lazy, so roles and participants
        // are read only while this loop runs.
        for (Iterator<AnalyticsEvent> iterator = SequencesKt.distinctBy(SequencesKt.map(SequencesKt.flatMapIterable(
                SequencesKt.filter(CollectionsKt.asSequence(roles), ActiveRoleFilter.INSTANCE), RoleRouteMapper.INSTANCE),
                this::resolveAction), RouteIdSelector.INSTANCE).iterator(); iterator.hasNext();) {
            AnalyticsEvent event = iterator.next();
            Analytics.instance.trackEvent(event);
        }
        Analytics.instance.trackEvent(new AnalyticsEvent.SlateSend());
    }
}
