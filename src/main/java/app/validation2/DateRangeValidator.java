/*
 * Accepts a timestamp that lies between start and end, bounds included, at the precision the
 * field's format calls for. If start is after end, no value matches.
 */
package app.validation2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePartial;

public final class DateRangeValidator extends TemporalValidator {
    public DateRangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    protected boolean matchesDate(long millis) {
        // Dates are compared as UTC calendar days, so any instant on the end's UTC day passes. For
        // example, with start and end both at midnight UTC, noon that day matches.
        DateTimeZone zone = DateTimeZone.UTC;
        Comparable<ReadablePartial> left = new LocalDate(millis, zone);
        LocalDate start = new LocalDate(this.start, zone);
        LocalDate end = new LocalDate(this.end, zone);
        return left.compareTo(start) >= 0 && left.compareTo(end) <= 0;
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        Comparable<ReadableInstant> left = new DateTime(millis);
        DateTime start = new DateTime(this.start);
        DateTime end = new DateTime(this.end);
        return left.compareTo(start) >= 0 && left.compareTo(end) <= 0;
    }

    @Override
    protected boolean matchesTime(long millis) {
        // Time-only checks compare the time of day in the default zone and ignore the date part of
        // each value.
        Comparable<ReadablePartial> left = new LocalTime(millis);
        LocalTime start = new LocalTime(this.start);
        LocalTime end = new LocalTime(this.end);
        return left.compareTo(start) >= 0 && left.compareTo(end) <= 0;
    }

    private final long start;

    private final long end;
}
