/*
 * The base for date and time range checks on a date-time field. convert picks one of three
 * comparisons from the field's format: a format with both date and time uses matchesDateTime, time
 * alone uses matchesTime, and anything else uses matchesDate. Subclasses supply only these three
 * tests.
 */
package app.validation2;

import app.file.StringUtilsKt;
import app.form.datetime.HtmlDateTimeUiItem;
import app.html.adapter.ErrorState;
import app.html.adapter.ValueConverter;

public abstract class TemporalValidator implements ValueConverter<HtmlDateTimeUiItem, ErrorState> {
    protected abstract boolean matchesDate(long value);

    protected abstract boolean matchesDateTime(long value);

    protected abstract boolean matchesTime(long value);

    @Override
    public ErrorState convert(HtmlDateTimeUiItem field){
        Long time = field.getTime();
        boolean result;

        if (time != null) {
            long value = time;
            String dateTimeFormat = field.getDateFormat();
            boolean hasTime = StringUtilsKt.formatHasTime(dateTimeFormat);

            if (hasTime && StringUtilsKt.formatHasDate(dateTimeFormat)) {
                result = this.matchesDateTime(value);
            } else if (hasTime) {
                result = this.matchesTime(value);
            } else {
                result = this.matchesDate(value);
            }

            // The field's label2 text is the message whether or not the value matches.
            return new ErrorState(field.getLabel2(), result);
        } else {
            // A field with no time skips the range check and gets only the required-field check.
            return DefaultRowValidator.INSTANCE.convert(field);
        }
    }
}
