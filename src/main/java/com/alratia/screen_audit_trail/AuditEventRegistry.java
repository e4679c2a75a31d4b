/*
 * Holds a fixed table of audit event types, each paired with a title resource and an icon
 * resource, and exposes it as a map keyed by the event type string. The list is built once when
 * the class is initialized, and the map is derived from it right after. Java runs static
 * initializers in textual order, so the list must stay declared before the map; otherwise the map
 * would be built from a null list. Many types share the same EventTitles and EventIcons constants
 * and differ only in their type string.
 */
package com.alratia.screen_audit_trail;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

/**
 * Known audit event types with their display resources, looked up by event type.
 * A type listed twice keeps its last entry in the map.
 */
public final class AuditEventRegistry {
    /**
     * Order matters only for repeated types, because the map keeps the value of the last pair with
     * a given key. For example, organization.invite.domain_disable first appears with
     * EventTitles.user and EventIcons.userAdded and appears again at the end with
     * EventTitles.access and EventIcons.domain, so a lookup returns the access and domain pair.
     * Reordering entries with distinct types changes no lookup. To add an event, append one
     * AuditEventInfo here. A type not listed has no entry in the map.
     */
    private static final List<AuditEventInfo> events = CollectionsKt.listOf(
            new AuditEventInfo("user.enter.organization", EventTitles.organizationMembership, EventIcons.enterOrganization),
            new AuditEventInfo("user.exit.organization", EventTitles.organizationMembership, EventIcons.exitOrganization),
            new AuditEventInfo("organization.created", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.updated", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.updated.name", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.subdomain.updated", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.updated.size", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.updated.domains", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.logo.updated", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("organization.updated.industry", EventTitles.organization, EventIcons.organization),
            new AuditEventInfo("flow.public-link.enabled", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("flow.public-link.disabled", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("slate.permission.added", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("slate.permission.deleted", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("slate.invites.added", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("slate.invites.deleted", EventTitles.access, EventIcons.permission),
            new AuditEventInfo("slate.invites.updated.permission", EventTitles.roles, EventIcons.packet),
            new AuditEventInfo("packet.deleted", EventTitles.packet, EventIcons.packet),
            new AuditEventInfo("packet.created", EventTitles.packet, EventIcons.packet),
            new AuditEventInfo("packet.updated.name", EventTitles.packet, EventIcons.packet),

            new AuditEventInfo("packet.revision.created", EventTitles.packet, EventIcons.packet),
            new AuditEventInfo("packet.revision.finished", EventTitles.packet, EventIcons.packet),
            new AuditEventInfo("packet.revision.drafted", EventTitles.packet, EventIcons.draft),
            new AuditEventInfo("template.document.created", EventTitles.packet, EventIcons.templateCreated),
            new AuditEventInfo("template.document.uploaded", EventTitles.template, EventIcons.upload),
            new AuditEventInfo("flow.document.pdf.file.updated", EventTitles.slate, EventIcons.edit),
            new AuditEventInfo("slate.created", EventTitles.slate, EventIcons.slate),
            new AuditEventInfo("slate.deleted", EventTitles.slate, EventIcons.permission),
            new AuditEventInfo("slate.archived", EventTitles.slate, EventIcons.archive),
            new AuditEventInfo("slate.unarchived", EventTitles.slate, EventIcons.slate),
            new AuditEventInfo("collaborator.added", EventTitles.slate, EventIcons.collaboratorAdded),
            new AuditEventInfo("collaborator.deleted", EventTitles.slate, EventIcons.userRemoved),
            new AuditEventInfo("slate.updated.name", EventTitles.slate, EventIcons.edit),
            new AuditEventInfo("slate.updated.description", EventTitles.slate, EventIcons.edit),
            new AuditEventInfo("slate.updated.visibility", EventTitles.slate, EventIcons.edit),
            new AuditEventInfo("slate.user.joined", EventTitles.slate, EventIcons.userAdded),
            new AuditEventInfo("slate.user.left", EventTitles.slate, EventIcons.userLeft),
            new AuditEventInfo("slate.collaborator.left", EventTitles.slate, EventIcons.userLeft),
            new AuditEventInfo("slate_addon.created", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.updated", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.updated.name", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.deleted", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.execution.succeed.v2", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.execution.succeed", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.execution.failed.v2", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("slate_addon.message.created", EventTitles.addon, EventIcons.addon),
            new AuditEventInfo("user.created", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("user.photo_updated", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.profile.updated.phone", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.profile.updated.fax", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.profile.updated.position", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.profile.contact.updated", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.password_changed", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.updated.last_name", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.updated.username", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("organization.invite.domain_disable", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization.invite.direct.single", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization.invite.direct.multiple", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization.invite.direct.single.invited", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization.owner.updated", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("organization_user.created", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization_user.requested", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization_user.removed", EventTitles.user, EventIcons.userRemoved),
            new AuditEventInfo("organization_user.status.blocked", EventTitles.user, EventIcons.userBlocked),
            new AuditEventInfo("organization_user.status.activated", EventTitles.user, EventIcons.userActivated),
            new AuditEventInfo("organization_user.status.approved", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("organization_user.status.rejected", EventTitles.user, EventIcons.userRemoved),
            new AuditEventInfo("organization_user.status.partner.activated", EventTitles.user, EventIcons.userAdded),
            new AuditEventInfo("user.updated.email", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("user.updated.first_name", EventTitles.user, EventIcons.profile),
            new AuditEventInfo("organization_user.left", EventTitles.user, EventIcons.userLeft),
            new AuditEventInfo("user_role.created", EventTitles.roles, EventIcons.packet),
            new AuditEventInfo("packet.revision.declined", EventTitles.roles, EventIcons.packet),
            new AuditEventInfo("slate.copy_finished.succeed", EventTitles.roles, EventIcons.packet),
            new AuditEventInfo("user_role.removed", EventTitles.roles, EventIcons.packet),
            new AuditEventInfo("ps.packet.created", EventTitles.export, EventIcons.signPacket),
            new AuditEventInfo("ps.document.signature.created", EventTitles.export, EventIcons.signature),
            new AuditEventInfo("template.document.deleted", EventTitles.template, EventIcons.templateDeleted),
            new AuditEventInfo("export.slate.downloaded.user", EventTitles.export, EventIcons.download),
            new AuditEventInfo("export.slate.downloaded.bot", EventTitles.export, EventIcons.download),
            new AuditEventInfo("payment_form.paid", EventTitles.export, EventIcons.download),
            new AuditEventInfo("export.user.saved_as", EventTitles.export, EventIcons.download),
            new AuditEventInfo("export.slate.sms", EventTitles.export, EventIcons.download),
            new AuditEventInfo("organization.invite.domain_enable", EventTitles.access, EventIcons.domain),
            new AuditEventInfo("organization.invite.domain_disable", EventTitles.access, EventIcons.domain)
    );

    /**
     * Each entry is mapped to a Pair of its event type and itself, and the pairs are collected
     * with toMap. toMap keeps the list's encounter order for iteration and lets a later pair
     * replace an earlier one with the same key. With the list as it stands, the map has one entry
     * fewer than the list, because exactly one type is repeated. The map is computed once, so any
     * change to the table needs a code change and a rebuild.
     */
    private static final Map<String, AuditEventInfo> eventsByType =
            MapsKt.<String, AuditEventInfo>toMap(
                    CollectionsKt.<AuditEventInfo, Pair<String, AuditEventInfo>>map(
                            events,
                            event -> new Pair<>(event.getEventType(), event)
                    )
            );

    /**
     * Returns the same map instance on every call. get returns null for a type without an entry,
     * so callers need a fallback for event types the table does not list. For example,
     * get("slate.archived") yields the entry with EventTitles.slate and EventIcons.archive, while
     * an unlisted type string yields null.
     */
    public static final Map<String, AuditEventInfo> getEventsByType() {
        return eventsByType;
    }

}
