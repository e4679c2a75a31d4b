package app.biometric.crypto;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds the BiometricCipher around the CredentialStorage resolved from the same scope.
 */
final class CredentialStorageDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, BiometricCipher> {
    public static final CredentialStorageDefinition INSTANCE = new CredentialStorageDefinition();

    CredentialStorageDefinition() {
        super(2);
    }


    @Override
    public final BiometricCipher g(l.b.c.m.a scope, l.b.c.j.a it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        CredentialStorage storage = (CredentialStorage) scope.f(Reflection.b(CredentialStorage.class), null, null);
        return new BiometricCipher(storage);
    }
}
