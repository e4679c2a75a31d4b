/*
 * Checks that an instant in milliseconds is not after a fixed bound. Each of the three checks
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
public final class MaxDateValidator extends TemporalValidator {
    private final long max;

    public MaxDateValidator(long max) {
        this.max = max;
    }

    @Override
    protected boolean matchesDate(long millis) {
        // Both values are reduced to their UTC calendar day, so with max at 3600000 (one hour into
        // day zero), an input of 86399999 late that same day still passes.
        DateTimeZone zone = DateTimeZone.UTC;
        return new LocalDate(millis, zone).compareTo(new LocalDate(this.max, zone)) <= 0;
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        return new DateTime(millis).compareTo(new DateTime(this.max)) <= 0;
    }

    @Override
    protected boolean matchesTime(long millis) {
        // Only the time of day in the default zone is compared, so an input on any day passes if
        // its clock time is at or before max's.
        return new LocalTime(millis).compareTo(new LocalTime(this.max)) <= 0;
    }
}
