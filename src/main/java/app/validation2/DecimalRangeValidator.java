/*
 * Checks a number field against optional minimum and maximum bounds given as strings. Empty input
 * falls back to the required-field check. Text that fails the number pattern or cannot be parsed
 * yields the invalid-number state, and a number outside the bounds yields errorMessage.
 */
package app.validation2;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.form.number.HtmlNumberItem;
import app.html.adapter.ValueConverter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class DecimalRangeValidator implements ValueConverter<HtmlNumberItem, ErrorState> {
    public DecimalRangeValidator(String minValue, String maxValue, HtmlErrorText errorMessage) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.errorMessage = errorMessage;
        // The invalid-number state is built at most once per validator and reused across calls.
        this.lazyInvalidResult = LazyKt.lazy(InvalidNumberFactory.INSTANCE);
    }

    private ErrorState getInvalidResult() {
        return (ErrorState) this.lazyInvalidResult.getValue();
    }

    @Override
    public ErrorState convert(HtmlNumberItem value) {
        BigDecimal min = null;
        Intrinsics.checkNotNullParameter(value, "value");
        BigDecimal max = null;

        // Bounds are parsed on every call; a null or unparsable bound counts as absent.
        if(this.minValue != null) {
            min = StringsKt.toBigDecimalOrNull(this.minValue);
        }

        if(this.maxValue != null) {
            max = StringsKt.toBigDecimalOrNull(this.maxValue);
        }

        String number = value.getChangedContent();
        if (number.length() == 0) {
            return DefaultRowValidator.INSTANCE.convert(value);
        } else if(! NumberFormats.getNumberRegex().matches(number)) {
            return this.getInvalidResult();
        } else {
            BigDecimal num = StringsKt.toBigDecimalOrNull(number);
            ErrorState result;

            if (num == null) {
                result = this.getInvalidResult();
            } else if(max != null && min != null) {
                // both bounds are set
                if(num.compareTo(max) <= 0 && num.compareTo(min) >= 0) {
                    // Both bounds are inclusive: with min "1" and max "10", "10" passes and "10.5"
                    // fails.
                    result = ErrorState.Companion.getEmpty();
                } else {
                    result = new ErrorState(this.errorMessage, false);
                }
            } else if(max != null && num.compareTo(max) > 0) {
                result = new ErrorState(this.errorMessage, false);
            } else if(min != null && num.compareTo(min) < 0) {
                result = new ErrorState(this.errorMessage, false);
            } else {
                result = ErrorState.Companion.getEmpty();
            }

            return result;
        }
    }

    private final String minValue;
    private final String maxValue;
    private final HtmlErrorText errorMessage;
    private final Lazy lazyInvalidResult;

}
