/*
 * Adds a typed comparable value to FieldBase and derives hasValue from it, with subclasses
 * supplying getComparableValue. The static bridges expand a default boolean argument, using true
 * when mask bit 1 is set, and reject a non-null marker.
 */
package app.validation.field;

import app.validation.FieldData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class ComparableField<T> extends FieldBase implements Comparable<T> {

    public ComparableField(FieldData fieldData) {
        super(fieldData);
        Intrinsics.checkNotNullParameter(fieldData, "data");
    }

    // Default-argument bridge: bit 0 of the mask substitutes true for the flag.
    public static Object getComparableValueDefault(ComparableField field, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getComparableValue");
        }
        return field.getComparableValue((mask & 1) != 0 ? true : flag);
    }

    public static Object getComparableValueWithDefault$default(ComparableField field, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getComparableValueWithDefault");
        }
        return field.getComparableValueWithDefault((mask & 1) != 0 ? true : flag);
    }

    /**
     * Subclasses may override this; by default it returns the same value as getComparableValue.
     */
    public T getComparableValueWithDefault(boolean flag) {
        return getComparableValue(flag);
    }

    @Override
    public boolean hasValue() {
        Object value = getComparableValue(true);
        // Collections count only when non-empty, and any other value counts when non-null, so an
        // empty list gives false.
        return value instanceof Collection ? !((Collection) value).isEmpty() : value != null;
    }

    public abstract T getComparableValue(boolean flag);
}
