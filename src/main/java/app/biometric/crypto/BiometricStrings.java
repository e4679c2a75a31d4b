/*
 * Android string resource ids for the prompt's default title and cancel button.
 */
package app.biometric.crypto;

public final class BiometricStrings {
    public static final int cancelLabel;
    public static final int titleLabel;

    static {
        cancelLabel = 2131820586;
        titleLabel = 2131820587;
    }
}
