package app.biometric.crypto;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds BiometricLoginImpl. It reaches storage both directly and through BiometricCredentials,
 * which resolves its own storage.
 */
final class BiometricLoginDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, BiometricLogin> {
    public static final BiometricLoginDefinition INSTANCE = new BiometricLoginDefinition();

    BiometricLoginDefinition() {
        super(2);
    }


    @Override
    public final BiometricLogin g(l.b.c.m.a scope, l.b.c.j.a it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        // Credentials, cipher and storage must all be registered in the same module.
        BiometricCredentials credentials = (BiometricCredentials) scope.f(Reflection.b(BiometricCredentials.class), null, null);
        BiometricCipher cipher = (BiometricCipher) scope.f(Reflection.b(BiometricCipher.class), null, null);
        CredentialStorage storage = (CredentialStorage) scope.f(Reflection.b(CredentialStorage.class), null, null);
        return new BiometricLoginImpl(credentials, cipher, storage);
    }
}
