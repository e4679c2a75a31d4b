/*
 * Converts a double to BigDecimal, optionally fixing the scale with half-even rounding and
 * stripping trailing zeros.
 */
package app.formula.util;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalRounder {
    /**
     * With i = 3 and both flags set, 1.2345 becomes 1.234 because HALF_EVEN keeps the even digit,
     * and 2.0 becomes 2.000 and then 2.
     */
    public static final BigDecimal round(double d, int i, boolean z, boolean z2) {
        BigDecimal valueOf = BigDecimal.valueOf(d);
        if (z) {
            valueOf = valueOf.setScale(i, RoundingMode.HALF_EVEN);
        }
        if (z2) {
            valueOf = valueOf.stripTrailingZeros();
        }
        Intrinsics.checkNotNullExpressionValue(valueOf, "decimal");
        return valueOf;
    }

    public static BigDecimal roundDefault(double d, int i, boolean z, boolean z2, int i2, Object obj) {
        // Bits 2 and 4 of i2 force rounding and stripping on.
        return round(d, i, (i2 & 2) != 0 ? true : z, (i2 & 4) != 0 ? true : z2);
    }
}
