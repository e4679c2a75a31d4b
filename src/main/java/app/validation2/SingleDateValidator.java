/*
 * Accepts values on or before a fixed timestamp, compared as UTC calendar day, instant, or UTC
 * time of day according to the field's format.
 */
package app.validation2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;

public final class SingleDateValidator extends TemporalValidator {
    public SingleDateValidator(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected boolean matchesDate(long millis) {
        DateTimeZone zone = DateTimeZone.UTC;
        AbstractPartial left = new LocalDate(millis, zone);
        LocalDate right = new LocalDate(this.timestamp, zone);
        // Inclusive upper bound: a value later on the bound's UTC day still passes, for example
        // 23:00 against a bound at 01:00.
        return left.isEqual(right) || left.isBefore(right);
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        DateTimeZone zone = DateTimeZone.UTC;
        AbstractInstant left = new DateTime(millis, zone);
        DateTime right = new DateTime(this.timestamp, zone);
        return left.isEqual(right) || left.isBefore(right);
    }

    @Override
    protected boolean matchesTime(long millis) {
        DateTimeZone zone = DateTimeZone.UTC;
        // Dates are dropped, so a value on a later date with an earlier UTC clock time passes.
        AbstractPartial left = new LocalTime(millis, zone);
        LocalTime right = new LocalTime(this.timestamp, zone);
        return left.isEqual(right) || left.isBefore(right);
    }

    private final long timestamp;
}
