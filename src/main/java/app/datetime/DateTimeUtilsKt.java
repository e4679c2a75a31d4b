/*
 * Static helpers that turn epoch milliseconds into display strings and back, and that check day
 * boundaries. Formatting uses Joda DateTime in a named zone with Locale.US, or SimpleDateFormat
 * for current-time strings. User date formats pass through toDatePattern and the time pattern
 * comes from timePattern, and both add padding spaces. Parsing returns UTC instants, and the
 * $default methods fill omitted arguments from a bit mask.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.MutableDateTime;
import org.joda.time.base.BaseDateTime;

public final class DateTimeUtilsKt {

    /**
     * parseLocalDateTime spells out the same pattern, so text from formatServerDateTime parses
     * back to the same instant, truncated to whole seconds.
     */
    @NotNull
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @NotNull
    public static final DateTimeStamp buildDateTimeStamp(long millis, boolean is12HourFormat, @NotNull String dateFormat, @NotNull String userTimeZoneId) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(userTimeZoneId, "userTimeZoneId");
        // Date and time come from the same millis and zone. The time pattern ends with a space and
        // the date pattern starts with one, so the stored time has a trailing space and the date a
        // leading space.
        String time = timePattern(is12HourFormat);
        String datepattern = toDatePattern(dateFormat);
        String formattedTime = formatTime(millis, time, userTimeZoneId);
        String local_date = formatDate(millis, datepattern, userTimeZoneId);
        return new DateTimeStamp(local_date, formattedTime, userTimeZoneId);
    }

    public static final long endOfDay(long millis) {
        // Works in UTC whatever the user's zone and keeps the millisecond field. For example,
        // 10:15:30.250 UTC becomes 23:59:59.250 UTC of the same day.
        MutableDateTime more = new MutableDateTime(millis, DateTimeZone.UTC);
        more.set(DateTimeFieldType.secondOfMinute(), 59);
        more.set(DateTimeFieldType.minuteOfHour(), 59);
        more.set(DateTimeFieldType.hourOfDay(), 23);
        return more.getMillis();
    }

    public static /* synthetic */ long endOfDay$default(long millis, int mask, Object obj) {
        // Bit 1 of the mask marks millis as omitted; the current system time is used instead.
        if ((mask & 1) != 0) {
            millis = System.currentTimeMillis();
        }
        return endOfDay(millis);
    }

    // Formats the current moment with the user's date and time patterns and a UTC offset, followed by the zone name
    @NotNull
    private static final String formatCurrentTime(@Nullable String userDatePattern, boolean is12HourFormat, String zFormat, String timeZoneId, String timeZoneName) {
        // With 24-hour time, the default date and XXX, the pattern is " dd MMM yyyy HH:mm
        // ('UTC'XXX)". The quoted UTC is literal text. XXX prints an offset such as +05:30, or Z
        // at zero offset, while Z prints +0530.
        String pattern = toDatePattern(userDatePattern) + " " + timePattern(is12HourFormat) + "('UTC'" + zFormat + ')';
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a bad id
        // produces GMT output rather than an error.
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        // Formats the moment of the call, not a passed instant, and appends the zone name after
        // one space.
        return format.format(new Date()) + ' ' + timeZoneName;
    }

    @NotNull
    public static final String formatDate(long millis, @NotNull String userDatePattern, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(userDatePattern, "userDatePattern");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        // DateTimeZone.forID throws IllegalArgumentException for an unknown id, unlike the
        // SimpleDateFormat path.
        DateTime dateTime = new DateTime(millis, DateTimeZone.forID(timeZoneId));
        String formatted = dateTime.toString(userDatePattern, Locale.US);
        Intrinsics.checkNotNullExpressionValue(formatted, "DateTime(time, DateTimeZ…erDatePattern, Locale.US)");
        return formatted;
    }

    public static /* synthetic */ String formatDate$default(long millis, String userDatePattern, String timeZoneId, int mask, Object obj) {
        // Bit 4 marks the third argument, the zone id, as omitted; it is then replaced by the UTC
        // zone's id.
        if ((mask & 4) != 0) {
            DateTimeZone utcZone = DateTimeZone.UTC;
            Intrinsics.checkNotNullExpressionValue(utcZone, "DateTimeZone.UTC");
            timeZoneId = utcZone.getID();
            Intrinsics.checkNotNullExpressionValue(timeZoneId, "DateTimeZone.UTC.id");
        }
        return formatDate(millis, userDatePattern, timeZoneId);
    }

    @NotNull
    public static final String formatDateRange(long fromMillis, long toMillis) {
        // Both ends are read in UTC, not in the user's zone, and printed with English month
        // abbreviations joined by a spaced dash.
        DateTime fromDate = new DateTime(fromMillis, DateTimeZone.UTC);
        DateTime toDate = new DateTime(toMillis, DateTimeZone.UTC);
        Locale locale = Locale.US;
        return fromDate.toString("dd MMM yyyy", locale) + " - " + toDate.toString("dd MMM yyyy", locale);
    }

    @NotNull
    public static final String formatServerDateTime(long millis) {
        // The pattern has no millisecond field, so sub-second precision is dropped.
        String formatted = new DateTime(millis, DateTimeZone.UTC).toString(SERVER_DATE_FORMAT);
        Intrinsics.checkNotNullExpressionValue(formatted, "date.toString(SERVER_DATE_FORMAT)");
        return formatted;
    }

    @NotNull
    public static final String formatTime(long millis, @NotNull String userTimePattern, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(userTimePattern, "userTimePattern");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        // Same zone handling as formatDate. When the pattern comes from timePattern, the a field
        // prints AM or PM under Locale.US.
        DateTime dateTime = new DateTime(millis, DateTimeZone.forID(timeZoneId));
        String formatted = dateTime.toString(userTimePattern, Locale.US);
        Intrinsics.checkNotNullExpressionValue(formatted, "DateTime(time, DateTimeZ…erTimePattern, Locale.US)");
        return formatted;
    }

    @NotNull
    public static final String formatWithIsoOffset(@Nullable String timeZoneId, @NotNull String timeZoneName, @Nullable String userDatePattern, boolean is12HourFormat) {
        Intrinsics.checkNotNullParameter(timeZoneName, "timeZoneName");
        return formatCurrentTime(userDatePattern, is12HourFormat, "XXX", timeZoneId, timeZoneName);
    }

    @NotNull
    public static final String formatWithZOffset(@Nullable String timeZoneId, @NotNull String timeZoneName, @Nullable String userDatePattern, boolean is12HourFormat) {
        Intrinsics.checkNotNullParameter(timeZoneName, "timeZoneName");
        return formatCurrentTime(userDatePattern, is12HourFormat, "Z", timeZoneId, timeZoneName);
    }

    private static final long currentUtcMillis() {
        // The zone affects only field values, not the instant, so this equals the current epoch
        // milliseconds; callers apply their own zone afterwards.
        return new DateTime(DateTimeZone.UTC).getMillis();
    }

    public static final boolean isDifferentDayOrNull(@Nullable Long originTimeMillis, long millis, @NotNull String userTimeZoneId) {
        Intrinsics.checkNotNullParameter(userTimeZoneId, "userTimeZoneId");
        // A null origin counts as a different day; otherwise the result is the negation of
        // isSameDay in the user's zone.
        return originTimeMillis != null ? !isSameDay(originTimeMillis.longValue(), millis, userTimeZoneId) : true;
    }

    public static final boolean isSameDay(long firstMillis, long secondMillis, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        DateTime firstDateTime = new DateTime(firstMillis, DateTimeZone.forID(timeZoneId));
        DateTime secondDateTime = new DateTime(secondMillis, DateTimeZone.forID(timeZoneId));
        // Both instants are viewed in one zone before comparing. For example, 23:30 and 00:30 UTC
        // an hour later are different UTC days but the same day at UTC-3 (20:30 and 21:30). The
        // year check stops an equal day-of-year in different years from matching.
        return Intrinsics.areEqual(firstDateTime.getDayOfYear(), secondDateTime.getDayOfYear()) && Intrinsics.areEqual(firstDateTime.getYear(), secondDateTime.getYear());
    }

    public static final boolean isToday(long millis, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        DateTime firstDateTime = new DateTime(millis, DateTimeZone.forID(timeZoneId));
        DateTime secondDateTime = new DateTime(currentUtcMillis(), DateTimeZone.forID(timeZoneId));
        return Intrinsics.areEqual(firstDateTime.getDayOfYear(), secondDateTime.getDayOfYear()) && Intrinsics.areEqual(firstDateTime.getYear(), secondDateTime.getYear());
    }

    public static final boolean isYesterday(long millis, @NotNull String timeZoneId) {
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        DateTime firstDateTime = new DateTime(millis, DateTimeZone.forID(timeZoneId));
        // minusDays(1) steps back one calendar day in that zone. Because the year is compared too,
        // a moment on the last day of a year is yesterday relative to the first day of the next.
        DateTime secondDateTime = new DateTime(currentUtcMillis(), DateTimeZone.forID(timeZoneId)).minusDays(1);
        return Intrinsics.areEqual(firstDateTime.getDayOfYear(), secondDateTime.getDayOfYear()) && Intrinsics.areEqual(firstDateTime.getYear(), secondDateTime.getYear());
    }

    @NotNull
    public static final String timePattern(boolean is12HourFormat) {
        String amPmPattern;
        // The 12-hour pattern is "hh:mm a " and the 24-hour pattern is "HH:mm ", both with a
        // trailing space that formatTime keeps.
        String hourPattern = is12HourFormat ? "hh:mm" : "HH:mm";
        if (is12HourFormat) {
            amPmPattern = "a ";
        } else {
            amPmPattern = "";
        }
        return hourPattern + ' ' + amPmPattern;
    }

    // Turns the user's date format into a pattern with lowercase day and year letters; blank formats fall back to the default
    @NotNull
    public static final String toDatePattern(@Nullable String str) {
        String pattern;
        boolean useDefault = str == null || StringsKt.isBlank(str);
        if (useDefault) {
            pattern = "dd MMM yyyy";
        } else {
            // Only uppercase D and Y are replaced, case-sensitively. For example, "DD/MM/YYYY"
            // becomes "dd/MM/yyyy" and MM stays as month.
            pattern = StringsKt.replace(StringsKt.replace(str, "D", "d", false), "Y", "y", false);
        }
        // The leading space is part of every result, so the date strings from formatCurrentTime
        // and buildDateTimeStamp begin with a space.
        return ' ' + pattern;
    }

    public static final long parseLocalDateTime(@Nullable String date) {
        // Null or empty text returns the current time instead of failing. Whitespace-only text
        // still reaches the parser.
        if (date == null || date.length() == 0) {
            return System.currentTimeMillis();
        }
        // The text is read as a UTC wall-clock time, so "... 12:00:00" gives noon UTC. Text that
        // does not match the pattern makes Joda throw IllegalArgumentException.
        LocalDateTime localDateTime = LocalDateTime.parse(date, org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        BaseDateTime utcDateTime = localDateTime.toDateTime(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(utcDateTime, "date.toDateTime(DateTimeZone.UTC)");
        return utcDateTime.getMillis();
    }

    public static final long parseIsoDateTime(@Nullable String date) {
        if (date == null || date.length() == 0) {
            return System.currentTimeMillis();
        }
        // An offset in the text is honoured, and converting to UTC keeps the instant, so the
        // returned millis equal the parsed moment.
        DateTime parsed = DateTime.parse(date);
        BaseDateTime utcDateTime = parsed.toDateTime(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(utcDateTime, "date.toDateTime(DateTimeZone.UTC)");
        return utcDateTime.getMillis();
    }

    public static final long startOfDay(long millis) {
        MutableDateTime more = new MutableDateTime(millis, DateTimeZone.UTC);
        // These sets yield 00:00:01 UTC with the millisecond field kept. For example, 10:15:30.250
        // goes to 00:00:30.250 after the minute set, then 00:00:01.250, and the hour set leaves
        // that value.
        more.set(DateTimeFieldType.minuteOfDay(), 0);
        more.set(DateTimeFieldType.secondOfDay(), 1);
        more.set(DateTimeFieldType.hourOfDay(), 0);
        return more.getMillis();
    }

    public static final long startOfWeekBefore(long millis) {
        // Steps back seven days in UTC first, then moves to the same 00:00:01 UTC point as
        // startOfDay.
        MutableDateTime more = new DateTime(millis, DateTimeZone.UTC).minusDays(7).toMutableDateTime();
        more.set(DateTimeFieldType.minuteOfDay(), 0);
        more.set(DateTimeFieldType.secondOfDay(), 1);
        more.set(DateTimeFieldType.hourOfDay(), 0);
        Intrinsics.checkNotNullExpressionValue(more, "weekBeforeTime");
        return more.getMillis();
    }

    public static /* synthetic */ long startOfWeekBefore$default(long millis, int mask, Object obj) {
        if ((mask & 1) != 0) {
            millis = System.currentTimeMillis();
        }
        return startOfWeekBefore(millis);
    }
}
