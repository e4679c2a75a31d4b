/*
 * Immutable value holder for one notification as shown on screen: id, rendered message, read flag,
 * UTC timestamp, user-local date-time, type, period bucket and sender. Values arrive either
 * through the full constructor or through the masked constructor, which swaps chosen arguments for
 * defaults before delegating. equals and hashCode cover every field, so two instances built from
 * the same data compare equal.
 */
package com.alratia.screen_notifications.local;

import app.datetime.DateTimeStamp;
import app.period.state.PeriodType;
import app.model.local.ProfileLocal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presentation notification model
 */
public final class NotificationLocal {
    private final String id;
    private final CharSequence message;
    private final PeriodType period;
    private final ProfileLocal sender;
    private final long timestampUtc;
    private final boolean isRead;
    private final DateTimeStamp userDateTime;
    private final NotificationType type;

    /**
     * Passes mask 255, with all eight bits set, so every argument takes its default from the
     * masked constructor: unread, timestamp zero, an EmptyMessage type, OlderPeriod and no sender.
     */
    public NotificationLocal() {
        this(null, null, false, 0L, null, null, null, null, 255, null);
    }

    public NotificationLocal(String id, CharSequence message, boolean isRead, long timestampUtc,
                             DateTimeStamp userDateTime, NotificationType type, PeriodType period, ProfileLocal profileLocal) {
        this.id = id;
        this.message = message;
        this.isRead = isRead;
        this.timestampUtc = timestampUtc;
        this.userDateTime = userDateTime;
        this.type = type;
        this.period = period;
        this.sender = profileLocal;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public NotificationLocal(String id, CharSequence message, boolean isRead, long timestampUtc, DateTimeStamp userDateTime, NotificationType type, PeriodType period, ProfileLocal sender, int mask, DefaultConstructorMarker marker) {
        // Example: mask 129 (bits 1 and 128) keeps every argument passed except id, which becomes
        // empty, and sender, which becomes null.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? false : isRead, (mask & 8) != 0 ? 0 : timestampUtc, (mask & 16) != 0 ? new DateTimeStamp("", "", "") : userDateTime, (mask & 32) != 0 ? NotificationType.EmptyMessage.INSTANCE : type, (mask & 64) != 0 ? PeriodType.OlderPeriod.INSTANCE : period, (mask & 128) != 0 ? null : sender);
    }

    public final String getId() {
        return this.id;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final PeriodType getPeriod() {
        return this.period;
    }

    public final ProfileLocal getSender() {
        return this.sender;
    }

    public final long getTimestampUtc() {
        return this.timestampUtc;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise every field must match, with
        // areEqual treating two nulls as equal.
        if (this != other) {
            // The message is a CharSequence, so equality depends on the concrete type's equals,
            // and a String and a spannable with the same text can compare unequal.
            if (!(other instanceof NotificationLocal) || !Intrinsics.areEqual(this.id, ((NotificationLocal) other).id) || !Intrinsics.areEqual(this.message, ((NotificationLocal) other).message) || this.isRead != ((NotificationLocal) other).isRead || this.timestampUtc != ((NotificationLocal) other).timestampUtc || !Intrinsics.areEqual(this.userDateTime, ((NotificationLocal) other).userDateTime) || !Intrinsics.areEqual(this.type, ((NotificationLocal) other).type) || !Intrinsics.areEqual(this.period, ((NotificationLocal) other).period) || !Intrinsics.areEqual(this.sender, ((NotificationLocal) other).sender)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final DateTimeStamp getUserDateTime() {
        return this.userDateTime;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds each field into the running total with multiplier 31, and a null field adds zero.
        // Example: with every field null or zero except isRead true, the total is 31 after the
        // flag, 961 after the timestamp step, then 29791, 923521 and 28629151 through the next
        // fields, and a null sender adds nothing.
        int senderHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        CharSequence message = this.message;
        int withMessage = (withId + (message != null ? message.hashCode() : 0)) * 31;
        boolean read = this.isRead;
        // The read flag counts as 1 or 0, and the timestamp uses Long's hash, which mixes its high
        // and low halves.
        int withTimestamp = (((withMessage + (read ? 1 : 0)) * 31) + Long.valueOf(this.timestampUtc).hashCode()) * 31;
        DateTimeStamp userDateTime = this.userDateTime;
        int withUserDateTime = (withTimestamp + (userDateTime != null ? userDateTime.hashCode() : 0)) * 31;
        NotificationType type = this.type;
        int withType = (withUserDateTime + (type != null ? type.hashCode() : 0)) * 31;
        PeriodType period = this.period;
        int withPeriod = (withType + (period != null ? period.hashCode() : 0)) * 31;
        ProfileLocal sender = this.sender;
        if (sender != null) {
            senderHash = sender.hashCode();
        }
        return withPeriod + senderHash;
    }

    @Override
    public String toString() {
        return "NotificationLocal(id=" + this.id + ", message=" + this.message + ", isRead=" + this.isRead + ", timestampUtc=" + this.timestampUtc + ", userDateTime=" + this.userDateTime + ", type=" + this.type + ", period=" + this.period + ", sender=" + this.sender + ")";
    }
}
