/*
 * Serves as the predicate for a field that supports no comparisons. Only the presence tests
 * hasValue and isEmpty answer, both from the field's own hasValue. Every other test throws
 * UnsupportedOperationException, with the field in the message.
 */
package app.condition;

import app.validation.field.FieldBase;
import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedItemPredicate implements ItemPredicate {
    /**
     * Used for its hasValue answer and, through string concatenation, as the text of every
     * exception message.
     */
    private final FieldBase item;

    public UnsupportedItemPredicate(FieldBase comparableItem) {
        Intrinsics.checkNotNullParameter(comparableItem, "comparableItem");
        this.item = comparableItem;
    }

    @Override
    public boolean isGreaterThan() {
        // Throwing rather than returning false keeps a condition from quietly passing or failing
        // on a field that cannot be compared.
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean doesNotContain() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isEqual() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isLessOrEqual() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isNotEqual() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isGreaterOrEqual() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean hasValue() {
        return this.item.hasValue();
    }

    @Override
    public boolean contains() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isLessThan() {
        throw new UnsupportedOperationException("Not supported by " + this.item);
    }

    @Override
    public boolean isEmpty() {
        // Always the exact negation of hasValue, so the two presence tests never agree.
        return !this.item.hasValue();
    }
}
