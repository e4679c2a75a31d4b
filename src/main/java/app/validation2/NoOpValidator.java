/*
 * A temporal validator with no range: every date, time and timestamp matches.
 */
package app.validation2;

import app.html.adapter.ErrorState;
import app.form.datetime.HtmlDateTimeUiItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpValidator extends TemporalValidator {
    private NoOpValidator() {
    }

    @Override
    protected boolean matchesDate(long millis) {
        return true;
    }

    @Override
    protected boolean matchesDateTime(long millis) {
        return true;
    }

    @Override
    protected boolean matchesTime(long millis) {
        return true;
    }

    /**
     * Skips the timestamp checks entirely, so the result is just the required-field check from
     * DefaultRowValidator, even when a time is set.
     */
    @Override
    public ErrorState convert(HtmlDateTimeUiItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return DefaultRowValidator.INSTANCE.convert(value);
    }

    public static final NoOpValidator INSTANCE;

    static {
        NoOpValidator instance = new NoOpValidator();
        INSTANCE = instance;
    }
}
