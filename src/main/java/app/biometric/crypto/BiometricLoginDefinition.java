package app.biometric.crypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds BiometricLoginImpl. It reaches storage both directly and through BiometricCredentials,
 * which resolves its own storage.
 */
final class BiometricLoginDefinition extends Lambda<BiometricLogin> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BiometricLogin> {
    public static final BiometricLoginDefinition INSTANCE = new BiometricLoginDefinition();

    BiometricLoginDefinition() {
        super(2);
    }


    @Override
    public final BiometricLogin invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Credentials, cipher and storage must all be registered in the same module.
        BiometricCredentials credentials = (BiometricCredentials) scope.get(Reflection.getOrCreateKotlinClass(BiometricCredentials.class), null, null);
        BiometricCipher cipher = (BiometricCipher) scope.get(Reflection.getOrCreateKotlinClass(BiometricCipher.class), null, null);
        CredentialStorage storage = (CredentialStorage) scope.get(Reflection.getOrCreateKotlinClass(CredentialStorage.class), null, null);
        return new BiometricLoginImpl(credentials, cipher, storage);
    }
}
