/*
 * Maps a packet_roles resource: field and document counts, name, title, type, status and order
 * come in as attributes, and users, contact groups, share accounts, email additions, decline
 * reason and last author as JSON:API relationships. A per-resource meta object is mapped into
 * SlateRoleMeta and read by the two message checks, which reduce its nullable flags to plain
 * booleans. The id-only constructors build references, and users is the only field that can be
 * replaced after construction.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.contacts.ContactGroup;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDeclineReason;
import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Type("packet_roles")
public final class SlateFillRole extends SlateSummary {
    @Relationship("contact_groups")
    private List<ContactGroup> contactGroups;

    /**
     * Counts stay boxed Integers and are null, not zero, when a key is absent.
     */
    @JsonProperty("fillable_fields")
    private Integer fillableFields;

    @Relationship("share_accounts")
    private List<ShareAccounts> shareAccounts;

    @JsonProperty("name")
    private String name;

    @JsonProperty("number_documents")
    private Integer numberDocuments;

    @Relationship("remind_email_additions")
    private RemindAdditions remindEmailAdditions;

    @JsonProperty("required_fields")
    private Integer requiredFields;

    @Relationship("packet_revision_roles_decline_reason")
    private RevisionDeclineReason revisionDeclineReason;

    /**
     * Compared by SlateFillRoleKt against admin_role, fill_freely_role and user_custom_role for
     * sorting and the admin check.
     */
    @JsonProperty("role_type")
    private String roleType;

    @JsonProperty("status")
    private String status;

    @JsonProperty("title")
    private String title;

    @JsonProperty("access_granted")
    private Boolean accessGranted;

    @Relationship("users")
    private List<User> users;
    @Relationship("packet_role_last_author")
    private User lastAuthor;
    @Relationship("invite_email_additions")
    private InviteEmailAdditions inviteEmailAdditions;
    @JsonProperty("order")
    private Integer order;
    /**
     * Filled from the resource's JSON:API meta object rather than its attributes; null when the
     * response carries no meta.
     */
    @Meta
    private SlateRoleMeta meta;

    public SlateFillRole() {
    }

    public SlateFillRole(String id) {
        setId(id);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getUsers.
     */
    public SlateFillRole(String id, List<User> users) {
        setId(id);
        this.users = users;
    }

    public final Boolean getAccessGranted() {
        return this.accessGranted;
    }

    public final List<ContactGroup> getContactGroups() {
        return this.contactGroups;
    }

    public final Integer getFillableFields() {
        return this.fillableFields;
    }

    public final InviteEmailAdditions getInviteEmailAdditions() {
        return this.inviteEmailAdditions;
    }

    public final User getLastAuthor() {
        return this.lastAuthor;
    }

    public final SlateRoleMeta getMeta() {
        return this.meta;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumberDocuments() {
        return this.numberDocuments;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final RemindAdditions getRemindEmailAdditions() {
        return this.remindEmailAdditions;
    }

    public final Integer getRequiredFields() {
        return this.requiredFields;
    }

    public final RevisionDeclineReason getRevisionDeclineReason() {
        return this.revisionDeclineReason;
    }

    public final String getRoleType() {
        return this.roleType;
    }

    public final List<ShareAccounts> getShareAccounts() {
        return this.shareAccounts;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<User> getUsers() {
        return this.users;
    }

    public final boolean messageIsSentSuccessfully() {
        SlateRoleMeta slateRoleMeta = this.meta;
        // True only when meta exists and send_message_success is exactly TRUE; a missing meta, a
        // null flag or false all give false.
        return Intrinsics.areEqual(slateRoleMeta != null ? slateRoleMeta.getSendMessageSuccess() : null, Boolean.TRUE);
    }

    public final boolean messageIsSkipped() {
        SlateRoleMeta slateRoleMeta = this.meta;
        // Same reduction for skip_message: for example, meta present with skipMessage null returns
        // false.
        return Intrinsics.areEqual(slateRoleMeta != null ? slateRoleMeta.getSkipMessage() : null, Boolean.TRUE);
    }

    public final void setUsers(List<User> list) {
        this.users = list;
    }
}
