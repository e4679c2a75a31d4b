/*
 * Evaluates condition tests on a numeric field against a target number, which is given directly or
 * read from a second numeric field. Ordering tests pass the resolved target to the field's
 * compareTo. Equality tests compare the field's comparable value with the target through areEqual.
 * Substring tests always answer false.
 */
package app.condition;

import app.validation.field.ComparableField;
import app.validation.field.NumberField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumberComparisonPredicate implements ItemPredicate {
    private final NumberField item;
    private final Number number;
    /**
     * Consulted only when number is null; when both are null the target is null.
     */
    private final NumberField fallbackItem;

    public NumberComparisonPredicate(NumberField comparableItem, Number number, NumberField fallbackItem) {
        Intrinsics.checkNotNullParameter(comparableItem, "comparableItem");
        this.item = comparableItem;
        this.number = number;
        this.fallbackItem = fallbackItem;
    }

    /**
     * Mask bit 2 drops number and bit 4 drops fallbackItem, so mask 6 builds a predicate with no
     * target.
     */
    public NumberComparisonPredicate(NumberField comparableItem, Number number, NumberField fallbackItem, int mask, DefaultConstructorMarker marker) {
        this(comparableItem, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : fallbackItem);
    }

    @Override
    public boolean isGreaterThan() {
        return this.item.compareTo(resolveNumber()) > 0;
    }

    @Override
    public boolean doesNotContain() {
        return false;
    }

    @Override
    public boolean isEqual() {
        // Equality uses areEqual on the boxed values, so an Integer 5 and a Double 5.0 count as
        // different.
        return Intrinsics.areEqual(ComparableField.getComparableValueWithDefault$default(this.item, false, 1, null), resolveNumber());
    }

    @Override
    public boolean isLessOrEqual() {
        return this.item.compareTo(resolveNumber()) <= 0;
    }

    @Override
    public boolean isNotEqual() {
        return !Intrinsics.areEqual(ComparableField.getComparableValueWithDefault$default(this.item, false, 1, null), resolveNumber());
    }

    @Override
    public boolean isGreaterOrEqual() {
        return this.item.compareTo(resolveNumber()) >= 0;
    }

    @Override
    public boolean hasValue() {
        return this.item.hasValue();
    }

    @Override
    public boolean contains() {
        return false;
    }

    @Override
    public boolean isLessThan() {
        return this.item.compareTo(resolveNumber()) < 0;
    }

    @Override
    public boolean isEmpty() {
        return !this.item.hasValue();
    }

    // The explicit number wins; otherwise the value of the fallback item is used.
    private final Number resolveNumber() {
        NumberField numberField;
        Number number = this.number;
        // With number 3 and a fallback holding 7 the target is 3; with number null it is 7.
        return number == null && (numberField = this.fallbackItem) != null ? (Number) ComparableField.getComparableValueWithDefault$default(numberField, false, 1, null) : number;
    }
}
