package app.biometric.crypto;

import androidx.biometric.BiometricManager;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Wires BiometricCredentialManager to the storage, cipher and manager resolved from the scope.
 */
final class BiometricCredentialsDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, BiometricCredentials> {
    public static final BiometricCredentialsDefinition INSTANCE = new BiometricCredentialsDefinition();

    BiometricCredentialsDefinition() {
        super(2);
    }


    @Override
    public final BiometricCredentials g(l.b.c.m.a scope, l.b.c.j.a it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        // All three dependencies must already be registered in the module, or resolution fails
        // when this definition runs.
        CredentialStorage storage = (CredentialStorage) scope.f(Reflection.b(CredentialStorage.class), null, null);
        BiometricCipher cipher = (BiometricCipher) scope.f(Reflection.b(BiometricCipher.class), null, null);
        BiometricManager manager = (BiometricManager) scope.f(Reflection.b(BiometricManager.class), null, null);
        return new BiometricCredentialManager(storage, cipher, manager);
    }
}
