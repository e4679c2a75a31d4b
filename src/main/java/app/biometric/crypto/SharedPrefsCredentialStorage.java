/*
 * Keeps the email and the encrypted password in SharedPreferences. The email sits under a fixed
 * key, and the password is stored with the email itself as its key. getPassword therefore reads
 * the saved email first and then uses it as the lookup key. Writes use commit, which finishes
 * before the call returns; its boolean result is ignored.
 */
package app.biometric.crypto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsCredentialStorage implements CredentialStorage {
    private static final String emailKey;
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences prefs;

    static {
        emailKey = "FINGERPRINT_EMAIL_KEY";
    }

    public SharedPrefsCredentialStorage(SharedPreferences sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPreferences");
        this.prefs = sharedPrefs;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public String getEmail() {
        String string = this.prefs.getString(emailKey, "");
        return string != null ? string : "";
    }

    @Override
    public String getPassword() {
        String email = getEmail();
        String string = this.prefs.getString(email, "");
        return string != null ? string : "";
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void savePassword(String email, String pass) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.prefs.edit().putString(email, pass).commit();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void saveEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.prefs.edit().putString(emailKey, email).commit();
    }
}
