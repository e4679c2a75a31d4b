/*
 * Contract for saving biometric login credentials, checking availability and clearing the key.
 */
package app.biometric.crypto;

public interface BiometricCredentials {
    void enableLogin(String email, String pass);

    String getSavedEmail();

    boolean isAvailable();

    void reset();

    void storeCredentials(String email, String pass);
}
