/*
 * Checked exception passed to onError, carrying the prompt's error text, which may be empty.
 */
package app.biometric.crypto;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricErrorException extends Exception {
    public BiometricErrorException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
