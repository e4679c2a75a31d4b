/*
 * Holds the audit trail's icon drawable ids as constants. Their camel-case names follow the
 * snake-case resource names; for example, collaboratorAdded holds R.drawable.collaborator_added.
 */
package com.alratia.screen_audit_trail;

public final class EventIcons {
    /**
     * The constants are sorted by name. Several, such as addon, organization, packet and slate,
     * share a name with a constant in EventTitles, which holds the string id of that name instead.
     */
    public static final int addon = R.drawable.addon;
    public static final int archive = R.drawable.archive;
    public static final int collaboratorAdded = R.drawable.collaborator_added;
    public static final int domain = R.drawable.domain;
    public static final int download = R.drawable.download;
    public static final int draft = R.drawable.draft;
    public static final int edit = R.drawable.edit;
    public static final int enterOrganization = R.drawable.enter_organization;
    public static final int exitOrganization = R.drawable.exit_organization;
    public static final int organization = R.drawable.organization;
    public static final int packet = R.drawable.packet;
    public static final int permission = R.drawable.permission;
    public static final int profile = R.drawable.profile;
    public static final int signPacket = R.drawable.sign_packet;
    public static final int signature = R.drawable.signature;
    public static final int slate = R.drawable.slate;
    public static final int templateCreated = R.drawable.template_created;
    public static final int templateDeleted = R.drawable.template_deleted;
    public static final int upload = R.drawable.upload;
    public static final int userActivated = R.drawable.user_activated;
    public static final int userAdded = R.drawable.user_added;
    public static final int userBlocked = R.drawable.user_blocked;
    public static final int userLeft = R.drawable.user_left;
    public static final int userRemoved = R.drawable.user_removed;
}
