/*
 * Immutable list item for one audit trail event: id, text, event type, timestamp, the timestamp
 * preformatted for the user, and whether the item starts a period. It also renders itself for the
 * UI. formatTime and getPeriodLabel choose Today, Yesterday or a plain date by checking the
 * timestamp in the time zone stored in userDateTime. toDetailItem resolves the event's colour and
 * icon from the registry, with a default fallback. Equality covers all six fields, and the list
 * diff relies on it.
 */
package com.alratia.screen_audit_trail.model;

import android.content.Context;
import android.content.res.Resources;

import app.datetime.DateTimeStamp;
import app.datetime.DateTimeUtilsKt;

import com.alratia.screen_audit_trail.AuditEventInfo;
import com.alratia.screen_audit_trail.AuditEventRegistry;
import com.alratia.screen_audit_trail.ColorIds;
import com.alratia.screen_audit_trail.DrawableIds;
import com.alratia.screen_audit_trail.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrailReportLocal {
    private final String eventType;
    private final String id;
    private final boolean needShowTime;
    private final String text;
    private final long timestampUtc;
    private final DateTimeStamp userDateTime;

    public TrailReportLocal() {
        // Mask 63 sets all six bits, giving empty strings, 0, a DateTimeStamp of three empty
        // strings, and false.
        this(null, null, null, 0L, null, false, 63, null);
    }

    public TrailReportLocal(String id, String text, String eventType, long timestampUtc, DateTimeStamp userDateTime, boolean needShowTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(userDateTime, "userDateTime");
        this.id = id;
        this.text = text;
        this.eventType = eventType;
        this.timestampUtc = timestampUtc;
        this.userDateTime = userDateTime;
        this.needShowTime = needShowTime;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TrailReportLocal(String id, String text, String eventType, long timestampUtc, DateTimeStamp userDateTime, boolean needShowTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? "" : eventType, (mask & 8) != 0 ? 0L : timestampUtc,
                (mask & 0x10) != 0 ? new DateTimeStamp("", "", "") : userDateTime, (mask & 0x20) != 0 ? false : needShowTime);
    }

    public final String formatTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Today and yesterday are judged in the item's stored time zone, not the device's. For
        // example, an event from yesterday gives the Yesterday label, a comma and the time.
        if(DateTimeUtilsKt.isToday(this.timestampUtc, this.userDateTime.getTimeZoneId())) {
            return context.getResources().getString(StringIds.stringPeriodToday) + ", " + this.userDateTime.getTime();
        } else if(DateTimeUtilsKt.isYesterday(this.timestampUtc, this.userDateTime.getTimeZoneId())) {
            return context.getResources().getString(StringIds.stringPeriodYesterday) + ", " + this.userDateTime.getTime();
        } else {
            // Older events use DateTimeStamp's toString as the full date and time text.
            return this.userDateTime.toString();
        }
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getNeedShowTime() {
        return this.needShowTime;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof TrailReportLocal) {
                TrailReportLocal other = (TrailReportLocal) obj;
                // Items that differ only in needShowTime are unequal, so a changed header flag
                // makes the adapter's diff treat the row as a different item.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.eventType, other.eventType) && this.timestampUtc == other.timestampUtc && Intrinsics.areEqual(this.userDateTime, other.userDateTime) && this.needShowTime == other.needShowTime;
            }

            return false;
        }

        return true;
    }

    public final long getTimestampUtc() {
        return this.timestampUtc;
    }

    public final String getPeriodLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String periodLabel;

        // Same checks as formatTime, but returns only the label or the date, without the time.
        if (DateTimeUtilsKt.isToday(this.timestampUtc, this.userDateTime.getTimeZoneId())) {
            periodLabel = resources.getString(StringIds.stringPeriodToday);
            Intrinsics.checkNotNullExpressionValue(periodLabel, "resources.getString(R.string.period_today)");
        } else if (DateTimeUtilsKt.isYesterday(this.timestampUtc, this.userDateTime.getTimeZoneId())) {
            periodLabel = resources.getString(StringIds.stringPeriodYesterday);
            Intrinsics.checkNotNullExpressionValue(periodLabel, "resources.getString(R.string.period_yesterday)");
        } else {
            periodLabel = this.userDateTime.getDate();
        }
        return periodLabel;
    }

    /**
     * Builds the detail view value. The colour int is resolved through the context, while the icon
     * stays a resource id.
     */
    public final AuditTrailDetailItem toDetailItem(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String formatTime = formatTime(context);
        // A type missing from the registry, including the empty type, falls back to the default
        // colour and drawable.
        AuditEventInfo eventInfo = (AuditEventInfo) AuditEventRegistry.getEventsByType().get(this.eventType);
        if (eventInfo != null) {
            int color = context.getColor(eventInfo.getTitleRes());
            int icon = eventInfo.getIconRes();
            return new AuditTrailDetailItem(icon, this.text, color, formatTime);
        } else {
            int color = context.getColor(ColorIds.colorEventDefault);
            return new AuditTrailDetailItem(DrawableIds.drawableEventDefault, this.text, color, formatTime);
        }
    }

    @Override
    public int hashCode() {
        String string = this.id;
        int result = string != null ? string.hashCode() : 0;
        String text = this.text;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        String eventType = this.eventType;
        result = (result * 31 + (eventType != null ? eventType.hashCode() : 0)) * 31 + Long.hashCode(this.timestampUtc);
        DateTimeStamp dateTimeStamp = this.userDateTime;
        // Mixes the six fields with multiplier 31 and adds 1 or 0 for needShowTime, so items that
        // are equal under equals get equal hashes.
        result = (result * 31 + (dateTimeStamp != null ? dateTimeStamp.hashCode() : 0)) * 31;
        boolean needShowTime = this.needShowTime;

        return result + (needShowTime ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TrailReportLocal(id=" + this.id + ", text=" + this.text + ", eventType=" + this.eventType + ", timestampUtc=" + this.timestampUtc + ", userDateTime=" + this.userDateTime + ", needShowTime=" + this.needShowTime + ")";
    }
}
