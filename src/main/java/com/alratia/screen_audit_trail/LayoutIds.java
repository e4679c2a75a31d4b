/*
 * Holds the Android layout resource ids for the audit trail screen, its filter and its list row,
 * set once at class load.
 */
package com.alratia.screen_audit_trail;

public final class LayoutIds {
    public static final int layoutAuditTrailScreen;
    public static final int layoutAuditTrailFilter;
    public static final int layoutAuditTrailItem;

    static {
        layoutAuditTrailScreen = 2131492897;
        layoutAuditTrailFilter = 2131493023;
        layoutAuditTrailItem = 2131493060;
    }
}
