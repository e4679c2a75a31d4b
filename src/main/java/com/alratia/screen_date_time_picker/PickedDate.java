/*
 * Immutable calendar value with minute precision, converted to and from epoch milliseconds in UTC
 * with Joda-Time. The companion's fromMillis splits an instant, or the current moment when the
 * argument is null, into year, month 1–12, day, hour and minute read in UTC. toMillis rebuilds a
 * UTC DateTime from those fields with seconds and milliseconds at zero. create gives the current
 * moment, copy and copy$default derive changed instances, and equals and hashCode compare all five
 * fields.
 */
package com.alratia.screen_date_time_picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;

public final class PickedDate {
    /**
     * The static create and fromMillis methods delegate to this companion instance.
     */
    public static final PickedDate.Companion INSTANCE = new PickedDate.Companion((DefaultConstructorMarker)null);
    private final int year;
    private final int month;
    private final int dayOfMonth;
    private final int hour;
    private final int minute;

    public PickedDate(int year, int month, int dayOfMonth, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hour = hour;
        this.minute = minute;
    }

    // Default-argument bridge for copy: each mask bit keeps the matching current value.
    public static PickedDate copy$default(PickedDate date, int year, int month, int dayOfMonth, int hour, int minute, int mask, Object marker) {
        // For example, mask 24 (8|16) keeps the current hour and minute and takes year, month and
        // day from the arguments.
        if ((mask & 1) != 0) {
            year = date.year;
        }

        if ((mask & 2) != 0) {
            month = date.month;
        }

        if ((mask & 4) != 0) {
            dayOfMonth = date.dayOfMonth;
        }

        if ((mask & 8) != 0) {
            hour = date.hour;
        }

        if ((mask & 16) != 0) {
            minute = date.minute;
        }

        return date.copy(year, month, dayOfMonth, hour, minute);
    }

    public static final PickedDate create() {
        // Mask 1 makes the bridge discard the millis argument and pass null, so the result is the
        // current moment in UTC.
        return PickedDate.Companion.fromMillisWithDefaults(INSTANCE, null, 1, null);
    }

    public static final PickedDate fromMillis(Long millis) {
        return INSTANCE.fromMillis(millis);
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    @NonNull
    public final PickedDate copy(int year, int month, int dayOfMonth, int hour, int minute) {
        return new PickedDate(year, month, dayOfMonth, hour, minute);
    }

    @NonNull
    public String toString() {
        return "PickedDate(year=" + this.year + ", month=" + this.month + ", dayOfMonth=" + this.dayOfMonth + ", hour=" + this.hour + ", minute=" + this.minute + ")";
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over year, month, day, hour and minute in that order, consistent
        // with equals.
        return (((this.year * 31 + this.month) * 31 + this.dayOfMonth) * 31 + this.hour) * 31 + this.minute;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PickedDate) {
                PickedDate that = (PickedDate)other;
                if (this.year == that.year && this.month == that.month && this.dayOfMonth == that.dayOfMonth && this.hour == that.hour && this.minute == that.minute) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Joda's DateTime constructor throws if a field is out of range, such as month 13 or day 31 in
     * a 30-day month. Because seconds and milliseconds are dropped, fromMillis(90000).toMillis()
     * returns 60000.
     */
    public final long toMillis() {
        DateTimeZone zone = DateTimeZone.UTC;
        return (new DateTime(this.year, this.month, this.dayOfMonth, this.hour, this.minute, zone)).getMillis();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 1 of the mask replaces the given millis with null, which selects the current moment.
         */
        public static PickedDate fromMillisWithDefaults(PickedDate.Companion companion, Long millis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                millis = null;
            }

            return companion.fromMillis(millis);
        }

        @NonNull
        public final PickedDate fromMillis(@Nullable Long millis) {
            Object instant;
            // Either the Long or DateTime.now() goes to the DateTime Object constructor. Fields
            // are then read in UTC, so the hour can differ from the device's local clock.
            if (millis != null) {
                instant = millis;
            } else {
                instant = DateTime.now();
            }

            AbstractDateTime dateTime = new DateTime(instant, DateTimeZone.UTC);
            return new PickedDate(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), dateTime.getHourOfDay(), dateTime.getMinuteOfHour());
        }
    }
}
