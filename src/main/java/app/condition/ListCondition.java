/*
 * Implements ItemPredicate for an option-list cell by comparing the cell's comparable values with
 * a list of expected strings. The expected values come from the condition's literal values. A
 * lambda that reads the input string field's current value is also passed to ifAllBlankThen as the
 * alternative source. Equality uses hasSameElements, containment uses containsAll or a substring
 * search, and emptiness follows the cell's data-enabled flag. The ordering checks are left to the
 * interface defaults.
 */
package app.condition;

import app.rx.extensions.CollectionExtensionsKt;
import app.validation.ComparisonNullException;
import app.table.cell.OptionListCell;
import app.validation.field.ComparableField;
import app.validation.field.StringField;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ListCondition implements ItemPredicate {

    /**
     * Passed to the cell's getComparableValue, and it also switches contains() to substring
     * matching when there is a single expected value.
     */
    private final boolean isField;
    private final OptionListCell comparableItem;
    private final List<String> values;
    /**
     * Optional input field; it may be null, in which case the lambda's fallback is an empty
     * string.
     */
    private final StringField inputItem;

    public ListCondition(boolean isField,
        @NotNull OptionListCell comparableItem,
        @NotNull List<String> value,
        StringField inputItem) {
        this.isField = isField;
        this.comparableItem = comparableItem;
        this.values = value;
        this.inputItem = inputItem;
    }

    private final List<String> getComparableValues() {
        // Read fresh on every call, so each check sees the cell's current values.
        return this.comparableItem.getComparableValue(isField);
    }

    private final List<String> getExpectedValues() {
        final class ExpectedValuesResolver extends Lambda<List<String>> implements Function0<List<String>> {

            ExpectedValuesResolver() {
                super(0);
            }

            @Override
            public final List<String> invoke() {
                final String realValue;
                // There is no input field, so the fallback value is taken as null.
                if (inputItem == null) {
                    realValue = null;
                } else {
                    realValue = (String) ComparableField.getComparableValueDefault(inputItem, false, 1, null);
                }
                // Always exactly one element; a missing field or value becomes the empty string.
                return CollectionsKt.listOf(realValue == null ? "" : realValue);
            }
        }

        // The input field is read inside the lambda, so its value is taken when expected values
        // are computed, not at construction.
        return CollectionExtensionsKt.ifAllBlankThen(this.values, new ExpectedValuesResolver());
    }

    @Override
    public boolean contains() {
        // A single value taken from a field matches any comparable value that contains it
        if (isField && getExpectedValues().size() == 1) {
            // With exactly one expected value, that value is fetched again here; a null entry
            // counts as no match.
            String texted = CollectionsKt.last(getExpectedValues());
            if (texted == null) {
                return false;
            }
            List<String> comparably = this.getComparableValues();
            for (String name : comparably) {
                // A case-sensitive substring test: an expected value "ab" matches a comparable
                // value "cab" but not "AB".
                if (StringsKt.contains(name, texted, false)) {
                    return true;
                }
            }
            return false;
        }
        // Every expected value must appear exactly among the comparable values, regardless of
        // order. For example, comparable values [a, b, c] contain [c, a] but not [a, d].
        return getComparableValues().containsAll(getExpectedValues());
    }

    @Override
    public boolean doesNotContain() {
        // This is a plain negation, so whatever contains() decides, including the substring rule,
        // is inverted.
        return !contains();
    }

    @Override
    public boolean isEqual() {
        // Both lists are recomputed on each call, so equality reflects the cell and the input
        // field as they are now.
        return CollectionExtensionsKt.hasSameElements(getComparableValues(), getExpectedValues());
    }

    @Override
    public boolean isNotEqual() {
        if (getComparableValues().isEmpty()) {
            // An empty selection throws ComparisonNullException unchecked;
            // ConditionExpression.evaluate catches it, so notEquals on an empty cell evaluates to
            // false.
            throw sneakyThrow(new ComparisonNullException());
        }
        return !CollectionExtensionsKt.hasSameElements(getComparableValues(), getExpectedValues());
    }

    @Override
    public boolean hasValue() {
        // Emptiness follows the cell's data-enabled flag, not its selected values, so hasValue and
        // isEmpty always return opposite results.
        return comparableItem.isDataEnabled();
    }

    @Override
    public boolean isEmpty() {
        return !comparableItem.isDataEnabled();
    }

    @Override
    public boolean isLessThan() {
        // Each of the four ordering checks defers to the ItemPredicate default.
        return ItemPredicate.super.isLessThan();
    }

    @Override
    public boolean isGreaterThan() {
        return ItemPredicate.super.isGreaterThan();
    }

    @Override
    public boolean isLessOrEqual() {
        return ItemPredicate.super.isLessOrEqual();
    }

    @Override
    public boolean isGreaterOrEqual() {
        return ItemPredicate.super.isGreaterOrEqual();
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked exception escape without a
        // throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
