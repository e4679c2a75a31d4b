/*
 * Selects which default access email participants are sent as users.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.screen_send_slate.model.Participant.EmailParticipant;

import java.util.function.Predicate;

/**
 * Check if the participant can be removed
 */
final class RoleUserActivePredicate implements Predicate<EmailParticipant> {

    static final RoleUserActivePredicate INSTANCE = new RoleUserActivePredicate();

    @Override
    public boolean test(EmailParticipant roleUser) {
        // Passes exactly the participants that report they can be removed.
        return roleUser.canBeRemoved();
    }
}
