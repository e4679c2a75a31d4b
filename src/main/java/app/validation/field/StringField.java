/*
 * Comparable string field that orders and searches by its comparable value, read with the flag set
 * to true. Null values sort first, and a comparison or search that cannot proceed throws
 * ComparisonNullException without declaring it.
 */
package app.validation.field;

import app.validation.ComparisonNullException;
import app.validation.FieldData;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringField extends ComparableField<String> {
    @Override
    public int compareTo(String str) {
        try {
            // Mask 1 selects the default, so the value is read with flag true.
            String string = (String) ComparableField.getComparableValueDefault(this, false, 1, null);
            if (string == null && str != null) {
                return -1;
            }
            if (str == null && string != null) {
                return 1;
            }
            // Both values null throws ComparisonNullException; otherwise plain String ordering
            // applies, so "abc" against "abd" gives a negative result.
            if (string != null || str != null) {
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(str);
                return string.compareTo(str);
            }
            throw new ComparisonNullException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean matchesSubstring(String str) {
        try {
            String string = (String) ComparableField.getComparableValueDefault(this, false, 1, null);
            if (str == null || string == null) {
                throw new ComparisonNullException();
            }
            // The match is case-sensitive: "Form" contains "or" but not "OR".
            return kotlin.text.StringsKt.contains(string, str, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasValue() {
        String string = getComparableValue(true);
        // An empty string counts as no value, unlike the base class, where any non-null value
        // counts.
        return string != null && string.length() > 0;
    }

    public StringField(FieldData fieldData) {
        super(fieldData);
        Intrinsics.checkNotNullParameter(fieldData, "data");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
