/*
 * Accepts values on or after a fixed timestamp, compared at the precision the field's format asks
 * for: UTC calendar day, full instant, or UTC time of day.
 */
package app.validation2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;

public final class SingleDateTimeValidator extends TemporalValidator {
    public SingleDateTimeValidator(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected boolean matchesDate(long millis) {
        DateTimeZone zone = DateTimeZone.UTC;
        AbstractPartial left = new LocalDate(millis, zone);
        LocalDate right = new LocalDate(this.timestamp, zone);
        // The same UTC day counts as a match. For example, a value at 08:00 UTC passes against a
        // bound at 20:00 UTC on that day.
        return left.isEqual(right) || left.isAfter(right);
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        AbstractInstant left = new DateTime(millis);
        DateTime right = new DateTime(this.timestamp);
        return left.isEqual(right) || left.isAfter(right);
    }

    @Override
    protected boolean matchesTime(long millis) {
        DateTimeZone zone = DateTimeZone.UTC;
        // Only the time of day matters, so a value on an earlier date still passes if its UTC
        // clock time is later.
        AbstractPartial left = new LocalTime(millis, zone);
        LocalTime right = new LocalTime(this.timestamp, zone);
        return left.isEqual(right) || left.isAfter(right);
    }

    private final long timestamp;
}
