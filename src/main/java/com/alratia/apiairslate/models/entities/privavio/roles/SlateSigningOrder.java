/*
 * Models a JSON:API "packet_signing_order" entry that places one role at a position in the signing
 * sequence, optionally with an e-mail address and custom invitation text. The argument constructor
 * builds an entry to send. The role, user and invitation relationships are otherwise filled by
 * deserialization.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Type("packet_signing_order")
public final class SlateSigningOrder extends SlateSummary {

    @JsonProperty("order")
    private Integer order;
    @JsonProperty("role")
    private String role;
    @JsonProperty("email")
    private String email;
    @Relationship("invite_email_additions")
    private InviteEmailAdditions emailAdditions;
    @Relationship("packet_roles")
    private SlateFillRole slateRole;
    @Relationship("users")
    private User user;

    public SlateSigningOrder() {
    }

    /**
     * The role id goes into the plain "role" attribute, not into the slateRole relationship, so
     * getSlateRole returns null on objects built here. The int order is boxed, so it is never null
     * after this constructor, while email and emailAdditions may be null.
     */
    public SlateSigningOrder(@NotNull String roleId, String email, int order,
            InviteEmailAdditions emailAdditions) {
        this();
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        role = roleId;
        this.email = email;
        this.order = order;
        this.emailAdditions = emailAdditions;
    }

    public final String getEmail() {
        return email;
    }

    public final InviteEmailAdditions getEmailAdditions() {
        return emailAdditions;
    }

    public final Integer getOrder() {
        return order;
    }

    public final String getRole() {
        return role;
    }

    public final SlateFillRole getSlateRole() {
        return slateRole;
    }

    public final User getUser() {
        return user;
    }

    public final void setEmailAdditions(InviteEmailAdditions emailAdditions) {
        this.emailAdditions = emailAdditions;
    }
}
