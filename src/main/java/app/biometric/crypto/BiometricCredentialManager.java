/*
 * Stores a login email and an encrypted password for biometric sign-in, and reports whether
 * biometrics can be used. enableLogin drives the flow. It calls reset, which invalidates the
 * cipher key, then saves the email. Then storeCredentials encrypts the password with the cipher
 * and hands it to storage keyed by email. isAvailable gates storing, and BiometricLoginImpl also
 * checks it before showing a prompt.
 */
package app.biometric.crypto;

import android.os.Build;
import android.util.Log;

import androidx.biometric.BiometricManager;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricCredentialManager implements BiometricCredentials {
    private final BiometricManager biometricManager;
    private final CredentialStorage storage;
    private final BiometricCipher codder;

    public BiometricCredentialManager(CredentialStorage storage, BiometricCipher codder, BiometricManager biometricManager) {
        Intrinsics.checkNotNullParameter(storage, "biometricDataStorage");
        Intrinsics.checkNotNullParameter(codder, "biometricCodder");
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.storage = storage;
        this.codder = codder;
        this.biometricManager = biometricManager;
    }


    @Override
    public void storeCredentials(String email, String pass) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pass, "pass");
        // Nothing is stored when biometrics are unavailable or the API level is below 23; the call
        // returns silently with no error reported.
        if (!isAvailable() || Build.VERSION.SDK_INT < 23) {
            return;
        }
        String encrypt = this.codder.encrypt(pass);
        // A null result from encrypt leaves storage untouched, so whatever ciphertext was saved
        // earlier under that email stays in place.
        if (encrypt != null) {
            this.storage.savePassword(email, encrypt);
        }
    }

    @Override
    public void reset() {
        this.codder.invalidateKey();
    }

    @Override
    public String getSavedEmail() {
        return this.storage.getEmail();
    }

    @Override
    public boolean isAvailable() {
        // Zero means biometrics can be used. Codes 1, 11 and 12 only choose which message is
        // logged, and every nonzero code returns false.
        int result = this.biometricManager.canAuthenticate();
        if (result != 0) {
            if (result == 1) {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.");
            } else if (result == 11) {
                Log.e("MY_APP_TAG", "The user hasn't associated any biometric credentials with their account.");
            } else if (result == 12) {
                Log.e("MY_APP_TAG", "No biometric features available on this device.");
            }
            return false;
        }
        Log.e("MY_APP_TAG", "App can authenticate using biometrics.");
        return true;
    }

    @Override
    public void enableLogin(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // The steps run in this order on purpose. reset runs before encryption, and saveEmail runs
        // before the password is written. getPassword in SharedPrefsCredentialStorage finds the
        // password by the saved email, so both writes must use the same email.
        reset();
        saveEmail(email);
        storeCredentials(email, password);
    }


    public void saveEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.storage.saveEmail(email);
    }
}
