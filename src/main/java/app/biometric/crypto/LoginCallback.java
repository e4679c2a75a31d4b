/*
 * Turns BiometricPrompt outcomes into calls on the Params callbacks. Errors and failed attempts go
 * to onError as BiometricErrorException. A success decrypts the stored password with the
 * authenticated cipher and passes the email and plaintext to onSuccess.
 */
package app.biometric.crypto;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

import javax.crypto.Cipher;

public final class LoginCallback extends BiometricPrompt.AuthenticationCallback {
    final BiometricLogin.Params loginParams;
    final String email;
    final BiometricLoginImpl impl;


    LoginCallback(BiometricLogin.Params loginParams, String email, BiometricLoginImpl impl) {
        super();
        this.loginParams = loginParams;
        this.email = email;
        this.impl = impl;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        String strErr = errString.toString();
        loginParams.getOnError().invoke(new BiometricErrorException(strErr));
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // BiometricPrompt calls this for each rejected attempt while the prompt stays open. So
        // onError can fire several times in one login, each time with an empty message.
        loginParams.getOnError().invoke(new BiometricErrorException(""));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult res) {
        Intrinsics.checkNotNullParameter(res, "result");
        super.onAuthenticationSucceeded(res);
        // The ciphertext is read when authentication succeeds, not when the prompt opened.
        String password = BiometricLoginImpl.getStoredPassword(impl);
        BiometricPrompt.CryptoObject cryptoObject = res.getCryptoObject();
        Cipher cipher;
        String decrypted = null;
        // If there is no crypto object or cipher, or decrypt returns null, neither onSuccess nor
        // onError is called.
        if (cryptoObject != null && (cipher = cryptoObject.getCipher()) != null) {
            decrypted = BiometricLoginImpl.getCodder(impl).decrypt(password, cipher);
        }
        if (decrypted != null) {
            loginParams.getOnSuccess().invoke(email, decrypted);
        }
    }
}
