/*
 * Holds the view ids of the audit trail screens as int constants copied from R.id. Each constant
 * keeps its resource's name, whether camel case or snake case, so it is found under the same name
 * as in the layout.
 */
package com.alratia.screen_audit_trail;

public final class ViewIds {
    public static final int btn_audit_trail_ok = R.id.btn_audit_trail_ok;
    /**
     * The constants follow case-sensitive ASCII order of name. That puts ivAuditTrailIcon before
     * iv_event_large_icon, because upper-case letters sort before the underscore.
     */
    public static final int dividerAuditBottomShort = R.id.dividerAuditBottomShort;
    public static final int dividerAuditTop1 = R.id.dividerAuditTop1;
    public static final int et_search = R.id.et_search;
    public static final int groupTrailTimeline = R.id.groupTrailTimeline;
    public static final int ivAuditTrailBackground = R.id.ivAuditTrailBackground;
    public static final int ivAuditTrailIcon = R.id.ivAuditTrailIcon;
    public static final int iv_event_large_icon = R.id.iv_event_large_icon;
    public static final int iv_event_large_icon_bg = R.id.iv_event_large_icon_bg;
    public static final int pb_audit_trail = R.id.pb_audit_trail;
    public static final int rv_audit_trail = R.id.rv_audit_trail;
    public static final int sw_trail = R.id.sw_trail;
    public static final int toolbar_audit_trail = R.id.toolbar_audit_trail;
    public static final int tvAuditTrailPeriod = R.id.tvAuditTrailPeriod;
    public static final int tvAuditTrailTime = R.id.tvAuditTrailTime;
    public static final int tvAuditTrailTitle = R.id.tvAuditTrailTitle;
    public static final int tv_audit_trail_detail_time = R.id.tv_audit_trail_detail_time;
    public static final int tv_audit_trail_detail_title = R.id.tv_audit_trail_detail_title;
    public static final int tv_trail_date = R.id.tv_trail_date;
}
