/*
 * Base for numeric form fields that are compared as doubles: getComparableValue forwards to
 * getValue, and compareTo reads the value with the flag set to true.
 */
package app.validation.field;

import app.validation.ComparisonNullException;
import app.validation.FieldData;
import kotlin.jvm.internal.Intrinsics;

public abstract class NumberField extends ComparableField<Number> {

    public NumberField(FieldData fieldData) {
        super(fieldData);
        Intrinsics.checkNotNullParameter(fieldData, "data");
    }

    public abstract Number getValue(boolean flag);

    @Override
    public Number getComparableValue(boolean flag) {
        return getValue(flag);
    }

    @Override
    public int compareTo(Number number) {
        try {
            Number value = getComparableValue(true);
            // A missing value on either side throws ComparisonNullException instead of returning
            // an order.
            if (value == null || number == null) {
                throw new ComparisonNullException();
            }
            // Example: a value of 2 compared with 2.5 gives a negative result.
            return Double.compare(value.doubleValue(), number.doubleValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred unchecked T lets any Throwable, checked or not, leave compareTo
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
