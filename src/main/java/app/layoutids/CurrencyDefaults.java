package app.layoutids;

import app.html.fields.ColorIds;

public final class CurrencyDefaults {
    /** The icon of a number field whose currency has none of its own: the input types' default. */
    public static final int defaultFractionDigits = ColorIds.numberIcon;
}
