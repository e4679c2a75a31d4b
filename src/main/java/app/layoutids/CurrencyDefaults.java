package app.layoutids;

public final class CurrencyDefaults {
    /** The icon of a number field whose currency has none of its own: the plain number icon. */
    public static final int defaultFractionDigits = R.drawable.numberIcon;
}
