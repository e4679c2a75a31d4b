/*
 * Storage contract for a saved email and its encrypted password, implemented by
 * SharedPrefsCredentialStorage.
 */
package app.biometric.crypto;

import android.annotation.SuppressLint;

public interface CredentialStorage {
    String getEmail();

    String getPassword();

    @SuppressLint("ApplySharedPref")
    void savePassword(String email, String pass);

    @SuppressLint("ApplySharedPref")
    void saveEmail(String email);
}
