/*
 * Immutable value for showing one audit trail event in detail: a drawable id, the text, a resolved
 * colour int and a formatted date and time. TrailReportLocal.toDetailItem builds it. equals and
 * hashCode cover all four fields, so two items match only if every field does.
 */
package com.alratia.screen_audit_trail.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuditTrailDetailItem {
    private final int color;
    private final String dateTime;
    private final int icon;
    private final String text;

    /**
     * Throws on a null text or dateTime; icon and color are stored without checks.
     */
    public AuditTrailDetailItem(int icon, String text, int color, String dateTime) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.dateTime = dateTime;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof AuditTrailDetailItem) {
                AuditTrailDetailItem other = (AuditTrailDetailItem) obj;
                return this.icon == other.icon && Intrinsics.areEqual(this.text, other.text) && this.color == other.color && Intrinsics.areEqual(this.dateTime, other.dateTime);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Combines icon, text, color and dateTime in that order with multiplier 31, the same
        // fields that equals compares.
        int result = this.icon * 31 + (text != null ? text.hashCode() : 0);
        int color = this.color;
        String dateTime = this.dateTime;
        return (result * 31 + color) * 31 + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuditTrailDetailItem(icon=" + this.icon + ", text=" + this.text + ", color=" + this.color + ", dateTime=" + this.dateTime + ")";
    }
}
