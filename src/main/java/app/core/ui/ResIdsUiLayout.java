/*
 * Names four fixed int constants for layouts in the UI package, used in place of their raw values.
 */
package app.core.ui;

public final class ResIdsUiLayout {
    public static final int layout7f0c002e = 2131492910;
    public static final int layout7f0c0046 = 2131492934;
    public static final int layout7f0c007b = 2131492987;
    public static final int layout7f0c00b8 = 2131493048;
}
