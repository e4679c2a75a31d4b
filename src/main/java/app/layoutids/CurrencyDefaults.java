/*
 * Holds the default number of fraction digits, two, as a constant.
 */
package app.layoutids;

public final class CurrencyDefaults {
    public static final int defaultFractionDigits = 2;
}
