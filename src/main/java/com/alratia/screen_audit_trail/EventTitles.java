/*
 * Holds the string ids of the audit trail's event titles. Unlike EventIcons, the constants keep
 * the resource names unchanged, as organizationMembership shows.
 */
package com.alratia.screen_audit_trail;

public final class EventTitles {
    public static final int access = R.string.access;
    public static final int addon = R.string.addon;
    public static final int export = R.string.export;
    public static final int organization = R.string.organization;
    public static final int organizationMembership = R.string.organizationMembership;
    public static final int packet = R.string.packet;
    public static final int roles = R.string.roles;
    public static final int slate = R.string.slate;
    public static final int template = R.string.template;
    public static final int user = R.string.user;
}
