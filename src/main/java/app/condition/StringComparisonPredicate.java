/*
 * Evaluates condition tests on a text field against a target string, taken directly or from
 * another comparable field. Equality and ordering tests pass the resolved target to the field's
 * compareTo. Substring tests go through matchesSubstring, and emptiness through hasValue.
 */
package app.condition;

import app.validation.field.ComparableField;
import app.validation.field.StringField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StringComparisonPredicate implements ItemPredicate {
    private final StringField item;
    private final String value;
    /**
     * Read only when value is null; if both are null the target passed on is null.
     */
    private final ComparableField<String> fallbackValue;

    public StringComparisonPredicate(StringField comparableItem, String value, ComparableField<String> fallbackValue) {
        Intrinsics.checkNotNullParameter(comparableItem, "comparableItem");
        this.item = comparableItem;
        this.value = value;
        this.fallbackValue = fallbackValue;
    }

    /**
     * Mask bit 2 replaces value with null and bit 4 replaces fallbackValue with null, so either
     * source can be left out.
     */
    public StringComparisonPredicate(StringField comparableItem, String value, ComparableField fallbackValue, int mask, DefaultConstructorMarker marker) {
        this(comparableItem, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : fallbackValue);
    }

    @Override
    public boolean isGreaterThan() {
        return this.item.compareTo(resolveValue()) > 0;
    }

    @Override
    public boolean doesNotContain() {
        // The exact negation of contains, so for any target exactly one of the two is true.
        return !this.item.matchesSubstring(resolveValue());
    }

    @Override
    public boolean isEqual() {
        // Equality here means compareTo returning zero, so it follows the field's own ordering
        // rather than areEqual as in the numeric predicate.
        return this.item.compareTo(resolveValue()) == 0;
    }

    @Override
    public boolean isLessOrEqual() {
        return this.item.compareTo(resolveValue()) <= 0;
    }

    @Override
    public boolean isNotEqual() {
        return this.item.compareTo(resolveValue()) != 0;
    }

    @Override
    public boolean isGreaterOrEqual() {
        return this.item.compareTo(resolveValue()) >= 0;
    }

    @Override
    public boolean hasValue() {
        return this.item.hasValue();
    }

    @Override
    public boolean contains() {
        return this.item.matchesSubstring(resolveValue());
    }

    @Override
    public boolean isLessThan() {
        return this.item.compareTo(resolveValue()) < 0;
    }

    @Override
    public boolean isEmpty() {
        return !this.item.hasValue();
    }

    // The explicit value wins; otherwise the value of the fallback field is used.
    private final String resolveValue() {
        ComparableField<String> fallback;
        String str2 = this.value;
        // A value of "abc" is used as it is even when a fallback is set; only a null value reads
        // the fallback.
        return str2 == null && (fallback = this.fallbackValue) != null ? (String) ComparableField.getComparableValueWithDefault$default(fallback, false, 1, null) : str2;
    }
}
