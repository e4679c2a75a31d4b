/*
 * Passed to onError when biometrics or the crypto object are unavailable.
 */
package app.biometric.crypto;

public final class BiometricUnavailableException extends Exception {
}
