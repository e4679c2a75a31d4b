/*
 * Models a JSON:API "packet_roles_assign" resource that pairs one role with the contacts it is
 * assigned to: e-mail addresses, contact groups, phone numbers and placeholders, plus optional
 * invitation e-mail text. Jackson annotations map the attributes, and the @Relationship fields
 * link the invitation additions and the role itself. The argument constructor builds an object to
 * send, while the no-argument constructor is left for deserialization to fill. Reads of the
 * e-mails go through getEmail, which drops blank entries.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Type("packet_roles_assign")
public final class SlateRolesAssign extends SlateSummary {

    @JsonProperty("order")
    private Integer order;
    @JsonProperty("contact_groups")
    private List<String> contactGroups;
    @JsonProperty("email")
    private List<String> email;
    @JsonProperty("phone_numbers")
    private List<String> phoneNumbers;
    @JsonProperty("skip_email")
    private Boolean skipEmail;
    @JsonProperty("placeholders")
    private List<String> placeholders;
    @Relationship("invite_email_additions")
    private InviteEmailAdditions inviteEmailAdditions;
    @Relationship("packet_roles")
    private SlateFillRole slateRoles;

    public SlateRolesAssign() {
    }

    /**
     * Rejects a null role id or a null list with an exception naming that argument, while the
     * invitation additions may be null. The order and skipEmail fields are not set here and stay
     * null.
     */
    public SlateRolesAssign(@NotNull String slateRoleId, @NotNull List<String> emails, @NotNull List<String> groups,
            @NotNull List<String> phones, @NotNull List<String> placeholders, InviteEmailAdditions inviteEmailAdditions){
        this();
        Intrinsics.checkNotNullParameter(slateRoleId, "slateRoleId");
        Intrinsics.checkNotNullParameter(emails, "emails");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        email = emails;
        contactGroups = groups;
        phoneNumbers = phones;
        this.inviteEmailAdditions = inviteEmailAdditions;
        this.placeholders = placeholders;
        // The role is carried as a relationship, so only its id is wrapped in a new SlateFillRole
        // rather than stored as a plain attribute.
        slateRoles = new SlateFillRole(slateRoleId);
    }

    public final List<String> getContactGroups() {
        return contactGroups;
    }

    /**
     * Returns the e-mails without blank entries, or null when none are set.
     */
    public final List<String> getEmail() {
        Iterable<String> emails = email;
        Collection<String> nonBlank;
        if(emails != null) {
            // A fresh list is built on every call, so changes to the returned list never reach the
            // stored field. An empty stored list yields an empty result rather than null.
            nonBlank = new ArrayList<>();
            Iterator<String> iterator = emails.iterator();

            while(iterator.hasNext()) {
                String element = iterator.next();
                if(!StringsKt.isBlank(element)) {
                    nonBlank.add(element);
                }
            }

            return (List<String>) nonBlank;
        } else {
            return null;
        }
    }

    public final InviteEmailAdditions getInviteEmailAdditions() {
        return inviteEmailAdditions;
    }

    public final Integer getOrder() {
        return order;
    }

    public final List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final List<String> getPlaceholders() {
        return placeholders;
    }

    public final Boolean getSkipEmail() {
        return skipEmail;
    }

    public final SlateFillRole getSlateRoles() {
        return slateRoles;
    }

    public final void setInviteEmailAdditions(InviteEmailAdditions inviteEmailAdditions) {
        this.inviteEmailAdditions = inviteEmailAdditions;
    }

    public final void setSlateRoles(SlateFillRole slateRoles) {
        this.slateRoles = slateRoles;
    }
}
