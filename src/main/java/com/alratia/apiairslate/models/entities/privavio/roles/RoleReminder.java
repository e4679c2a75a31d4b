/*
 * Builds a remind_packet_invite resource that links one role and one user with reminder text.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.UUID;

@Type("remind_packet_invite")
public final class RoleReminder extends SlateSummary {

    @JsonProperty("text")
    private String reminderText;

    @Relationship("packet_roles")
    private SlateFillRole role;

    @Relationship("users")
    private User user;

    public RoleReminder() {
    }

    /**
     * Each call assigns a fresh random UUID as id, so two reminders built from the same arguments
     * carry different ids; role and user are references built from the given ids alone.
     */
    public RoleReminder(String roleId, String userId, String text) {
        setId(UUID.randomUUID().toString());
        this.role = new SlateFillRole(roleId);
        // Passes only userId, with both string arguments null and 6 as the int argument of User's
        // five-argument constructor.
        this.user = new User(userId, (String) null, (String) null, 6, (DefaultConstructorMarker) null);
        this.reminderText = text;
    }

    public final String getReminderText() {
        return this.reminderText;
    }

    public final SlateFillRole getRole() {
        return this.role;
    }

    public final User getUser() {
        return this.user;
    }
}
