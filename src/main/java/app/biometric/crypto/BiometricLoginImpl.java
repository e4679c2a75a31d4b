/*
 * Runs a biometric login. It checks availability, shows a BiometricPrompt bound to the cipher's
 * crypto object, and leaves the outcome to LoginCallback, which decrypts the stored password. The
 * saved email is read once per login and used both as the default subtitle and as the email handed
 * to onSuccess. The two static accessors let LoginCallback reach the cipher and the stored
 * ciphertext while the fields stay private.
 */
package app.biometric.crypto;

import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class BiometricLoginImpl implements BiometricLogin {
    private final BiometricCredentials biometric;
    private final BiometricCipher codder;
    private final CredentialStorage credentialStorage;


    public BiometricLoginImpl(BiometricCredentials biometricCredentials, BiometricCipher biometricCipher, CredentialStorage credentialStorage) {
        Intrinsics.checkNotNullParameter(biometricCredentials, "biometric");
        Intrinsics.checkNotNullParameter(biometricCipher, "biometricCodder");
        Intrinsics.checkNotNullParameter(credentialStorage, "fingerPrintDataStorage");
        this.biometric = biometricCredentials;
        this.codder = biometricCipher;
        this.credentialStorage = credentialStorage;
    }

    /**
     * Lets LoginCallback decrypt with the same cipher object that supplied the prompt's crypto
     * object.
     */
    public static final BiometricCipher getCodder(BiometricLoginImpl impl) {
        return impl.codder;
    }

    /**
     * Returns whatever credentialStorage.getPassword yields, which is the ciphertext saved under
     * the current email.
     */
    public static final String getStoredPassword(BiometricLoginImpl impl) {
        return impl.loadPassword();
    }

    private final String loadPassword() {
        return this.credentialStorage.getPassword();
    }

    @Override
    public void login(BiometricLogin.Params loginParams) {
        Intrinsics.checkNotNullParameter(loginParams, "loginParams");
        final String email = this.biometric.getSavedEmail();
        // When biometrics are unavailable, onError runs synchronously on the caller's thread and
        // no prompt is created.
        if (!this.biometric.isAvailable()) {
            loginParams.getOnError().invoke(new BiometricUnavailableException());
            return;
        }
        // The main executor makes the LoginCallback methods run on the activity's main thread.
        Executor executor = ContextCompat.getMainExecutor(loginParams.getActivity());
        BiometricPrompt prompt = new BiometricPrompt(loginParams.getActivity(), executor, new LoginCallback(loginParams, email, this));
        String title = loginParams.getTitle();
        // A null title falls back to the string resource; the subtitle and description get their
        // own fallbacks below.
        if (title == null) {
            title = loginParams.getActivity().getString(BiometricStrings.titleLabel);
            Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.biometric_login_title)");
        }
        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title);

        String subTitle = loginParams.getSubTitle();
        if (subTitle == null) subTitle = email;
        String des = loginParams.getDescription();
        if (des == null) des = "";
        // Confirmation is turned off, and the negative button uses the cancel string resource,
        // because the builder needs a negative button text in this setup.
        BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.setSubtitle(subTitle)
                .setDescription(des)
                .setNegativeButtonText(loginParams.getActivity().getString(BiometricStrings.cancelLabel))
                .setConfirmationRequired(false)
                .build();

        Intrinsics.checkNotNullExpressionValue(promptInfo, "BiometricPrompt.PromptIn…                 .build()");
        BiometricPrompt.CryptoObject cryptoObject = this.codder.getCryptoObject();
        // Without a crypto object no prompt is shown, and onError gets BiometricUnavailableException.
        if (cryptoObject != null) {
            prompt.authenticate(promptInfo, cryptoObject);
        } else {
            loginParams.getOnError().invoke(new BiometricUnavailableException());
        }
    }
}
