/*
 * Converts a NumberElement into an HtmlNumberItem for a form, taking its input type, validation
 * message and range validator from the element's min, max, decimal flag and currency. toUiItem
 * gets the fraction digits from the currency, and buildFormatAndRules builds the input type and
 * the validator from them. validationMessage picks the message that the validator and the item
 * share.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.NumberElement;

import app.currency.CurrencyFormatKt;
import app.form.HtmlFormItem;
import app.form.InputType;
import app.form.number.HtmlNumberItem;
import app.html.adapter.HtmlErrorText;
import app.layoutids.CurrencyDefaults;
import app.layoutids.MessageIds;
import app.validation2.DecimalRangeValidator;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumberElementMapper {

    /**
     * Picks the message by which bounds are non-empty. Both bounds give MIN_MAX_MESSAGE with min
     * and max as arguments, only max gives MAX_MESSAGE, and only min gives MIN_MESSAGE. With no
     * bounds, an integer element gets INTEGER_MESSAGE and a decimal one an HtmlErrorText with no
     * message arguments. For min "1" and max "" the result is MIN_MESSAGE with ["1"].
     */
    private static final HtmlErrorText validationMessage(final NumberElement element) {
        final CharSequence max = element.getMax();
        if (max != null && max.length() != 0) {
            final CharSequence min = element.getMin();
            if (min != null && min.length() != 0) {
                final String minValue = element.getMin();
                // The getter is read again and checked, because the null and empty test was made
                // on the earlier read.
                Intrinsics.checkNotNull(minValue);
                final String maxValue = element.getMax();
                Intrinsics.checkNotNull(maxValue);
                return new HtmlErrorText(MessageIds.MIN_MAX_MESSAGE, new Object[]{minValue, maxValue});
            }
        }

        final CharSequence max1 = element.getMax();
        HtmlErrorText errorText;

        if (max1 != null && max1.length() != 0) {
            final String maxValue = element.getMax();
            Intrinsics.checkNotNull(maxValue);
            errorText = new HtmlErrorText(MessageIds.MAX_MESSAGE, new Object[]{maxValue});
        } else {
            final CharSequence min = element.getMin();

            if (min != null && min.length() != 0) {
                final String minValue = element.getMin();
                Intrinsics.checkNotNull(minValue);
                errorText = new HtmlErrorText(MessageIds.MIN_MESSAGE, new Object[]{minValue});
            } else if (!Intrinsics.areEqual(element.isDecimal(), true)) {
                errorText = new HtmlErrorText(MessageIds.INTEGER_MESSAGE, new Object[0]);
            } else {
                errorText = new HtmlErrorText(0, new Object[0], 1, (DefaultConstructorMarker) null);
            }
        }
        return errorText;
    }

    private static final Triple<InputType, HtmlErrorText, DecimalRangeValidator> buildFormatAndRules(final NumberElement element, final int fractionDigits) {
        // The element is treated as decimal only when its flag is explicitly true, and both input
        // types carry the same fraction digits.
        InputType inputType = Intrinsics
                .areEqual(element.isDecimal(), true) ? (InputType) (new InputType.DecimalInputType(fractionDigits)) : (InputType) (new InputType.IntegerInputType(fractionDigits));
        HtmlErrorText valError = validationMessage(element);
        // The validator gets the raw min and max strings, which may be null or empty, together
        // with the message the item shows.
        DecimalRangeValidator rules = new DecimalRangeValidator(element.getMin(), element.getMax(), valError);
        return new Triple<>(inputType, valError, rules);
    }

    public static final HtmlFormItem toUiItem(final NumberElement element, String value, boolean isTemplate, boolean isCheckProperty) {
        // A null value falls back to the element's default, and further down to "" when that is
        // null as well.
        value = value != null ? value : element.getDefaultValue();

        // Fraction digits come from the currency code table; a currency missing from the table
        // uses the default count.
        Integer digits = (Integer) CurrencyFormatKt.getCurrencyCodes().get(element.getCurrency());
        int fractionDigits = digits != null ? digits : CurrencyDefaults.defaultFractionDigits;
        Triple<InputType, HtmlErrorText, DecimalRangeValidator> formatAndRules = buildFormatAndRules(element, fractionDigits);
        InputType inputType = formatAndRules.component1();
        HtmlErrorText valError = formatAndRules.component2();
        DecimalRangeValidator rules = formatAndRules.component3();

        String id = element.getId();
        String key = id != null ? id : "";
        String name = element.getName();
        name = name != null ? name : "";
        Boolean isEnabled = element.isEnabled();
        isEnabled = isEnabled != null ? isEnabled : false;
        Boolean isRequired = element.isRequired();
        isRequired = isRequired != null ? isRequired : false;
        Boolean isVisible = element.isVisible();
        isVisible = isVisible != null ? isVisible : false;
        String title = element.getTitle();
        title = title != null ? title : "";
        String placeHolder = element.getPlaceHolder();
        placeHolder = placeHolder != null ? placeHolder : "";
        Boolean hasTotal = element.getHasTotal();
        hasTotal = hasTotal != null ? hasTotal : false;

        // The item gets the same message object the validator already holds, so both report the
        // same text.
        return new HtmlNumberItem(key, valError, inputType, name, title, isRequired, isEnabled, isVisible, rules,
                value != null ? value : "", null, hasTotal, placeHolder, isTemplate, isCheckProperty, 1024,
                (DefaultConstructorMarker) null);
    }
}
