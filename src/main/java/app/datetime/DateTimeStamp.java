/*
 * Immutable value holding a formatted date, a formatted time and the zone id both were formatted
 * in, as built by buildDateTimeStamp. equals and hashCode cover all three fields. toString joins
 * only the date and the time, with a comma and a space.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateTimeStamp {

    @NotNull
    private final String date;

    @NotNull
    private final String time;

    @NotNull
    private final String timeZoneId;

    public DateTimeStamp(@NotNull String date, @NotNull String time, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        this.date = date;
        this.time = time;
        this.timeZoneId = timeZoneId;
    }

    @NotNull
    public final String getDate() {
        return date;
    }

    @NotNull
    public final String getTime() {
        return time;
    }

    @NotNull
    public final String getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DateTimeStamp)) return false;
        DateTimeStamp stamp = (DateTimeStamp) other;
        return Intrinsics.areEqual(date, stamp.date) &&
                Intrinsics.areEqual(time, stamp.time) &&
                Intrinsics.areEqual(timeZoneId, stamp.timeZoneId);
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes together with the multiplier 31, consistent with equals, so
        // equal stamps hash alike.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (timeZoneId != null ? timeZoneId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The zone id is left out, so two stamps differing only in zone print the same text while
        // still being unequal.
        return date + ", " + time;
    }

}
