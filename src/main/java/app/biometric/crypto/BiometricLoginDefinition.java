package app.biometric.crypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds BiometricLoginImpl. It reaches storage both directly and through BiometricCredentials,
 * which resolves its own storage.
 */
final class BiometricLoginDefinition extends Lambda implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BiometricLogin> {
    public static final BiometricLoginDefinition INSTANCE = new BiometricLoginDefinition();

    BiometricLoginDefinition() {
        super(2);
    }


    @Override
    public final BiometricLogin g(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        // Credentials, cipher and storage must all be registered in the same module.
        BiometricCredentials credentials = (BiometricCredentials) scope.f(Reflection.b(BiometricCredentials.class), null, null);
        BiometricCipher cipher = (BiometricCipher) scope.f(Reflection.b(BiometricCipher.class), null, null);
        CredentialStorage storage = (CredentialStorage) scope.f(Reflection.b(CredentialStorage.class), null, null);
        return new BiometricLoginImpl(credentials, cipher, storage);
    }
}
