/*
 * Holds one shared regex for plain decimals: an optional minus, then digits with an optional dot
 * and fraction, or a dot followed by digits; "12." and ".5" match, while "." and "1e3" do not.
 */
package app.validation2;

import kotlin.text.Regex;

/**
 * Number patterns shared by the number validators.
 */
public final class NumberFormats {
    private static final Regex numberRegex = new Regex("^-?(\\d+\\.?\\d*|\\.\\d+)$");

    private NumberFormats() {
    }

    public static final Regex getNumberRegex() {
        return numberRegex;
    }
}
