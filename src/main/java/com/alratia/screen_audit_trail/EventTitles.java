/*
 * Ten int constants, each holding the color resource id of the same name from this module's R
 * class, so callers reach those colors through this one class.
 */
package com.alratia.screen_audit_trail;

public final class EventTitles {
    public static final int access = R.color.access;
    public static final int addon = R.color.addon;
    public static final int export = R.color.export;
    public static final int organization = R.color.organization;
    public static final int organizationMembership = R.color.organizationMembership;
    public static final int packet = R.color.packet;
    public static final int roles = R.color.roles;
    public static final int slate = R.color.slate;
    public static final int template = R.color.template;
    public static final int user = R.color.user;
}
