/*
 * Builds the User sent for a default access email participant, attaching a personal message if one
 * is left.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.screen_send_slate.model.InviteEmailMappingKt;
import com.alratia.screen_send_slate.model.RoleAction.PersonalMessageModel;
import com.alratia.screen_send_slate.model.Participant.EmailParticipant;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Map email participant to user
 */
final class RoleUserToUserMapper implements Function<EmailParticipant, User> {

    private static final String DEFAULT_ROLE_ID = "default_access_role_id";

    /**
     * This list is shared with the caller and consumed here: each apply call removes the message
     * it uses.
     */
    private final List<PersonalMessageModel> messages;

    RoleUserToUserMapper(List<PersonalMessageModel> messages) {
        this.messages = messages;
    }

    @Override
    public User apply(EmailParticipant roleUser) {
        PersonalMessageModel message = null;
        Iterator<PersonalMessageModel> iterator = messages.iterator();
        // The first remaining message tagged with the default access role id is taken and removed,
        // so successive participants receive successive messages. Once none remain, users get null
        // additions.
        while (iterator.hasNext()) {
            PersonalMessageModel candidate = iterator.next();
            if (Objects.equals(candidate.getRoleId(), DEFAULT_ROLE_ID)) {
                iterator.remove();
                message = candidate;
                break;
            }
        }
        InviteEmailAdditions additions = message != null
                ? InviteEmailMappingKt.toInviteEmailAdditions(message)
                : null;
        // The user carries only the participant's email and any invite additions built from the
        // message.
        return new User(roleUser.getEmail(), null, additions, 2, null);
    }
}
