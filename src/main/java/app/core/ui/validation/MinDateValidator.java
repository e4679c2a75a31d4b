/*
 * Checks that an instant in milliseconds is not before a fixed bound. Each of the three checks
 * compares a different part of the two values: calendar day, full instant, or time of day.
 */
package app.core.ui.validation;

import app.validation2.TemporalValidator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * The bound is inclusive.
 */
public final class MinDateValidator extends TemporalValidator {
    private final long min;

    public MinDateValidator(long min) {
        this.min = min;
    }

    @Override
    protected boolean matchesDate(long millis) {
        // Both sides become UTC calendar days, so with min at 86399999 (the last millisecond of
        // day zero), an input of 0 on that same day still passes.
        DateTimeZone zone = DateTimeZone.UTC;
        return new LocalDate(millis, zone).compareTo(new LocalDate(this.min, zone)) >= 0;
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        return new DateTime(millis).compareTo(new DateTime(this.min)) >= 0;
    }

    @Override
    protected boolean matchesTime(long millis) {
        // Only the time of day in the default zone is compared, so an input on any day passes if
        // its clock time is at or after min's.
        return new LocalTime(millis).compareTo(new LocalTime(this.min)) >= 0;
    }
}
