/*
 * Koin factory that builds BiometricCipher from the CredentialStorage in the scope; ModuleConfig
 * registers it under BiometricCipher.
 */
package app.biometric.crypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CredentialStorageDefinition extends Lambda<BiometricCipher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BiometricCipher> {
    public static final CredentialStorageDefinition INSTANCE = new CredentialStorageDefinition();

    CredentialStorageDefinition() {
        super(2);
    }


    @Override
    public final BiometricCipher invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // CredentialStorage must be registered in the same scope. As a single, it is the same
        // instance the manager and the login implementation use, so the cipher works on the same
        // stored data.
        CredentialStorage storage = (CredentialStorage) scope.get(Reflection.getOrCreateKotlinClass(CredentialStorage.class), null, null);
        return new BiometricCipher(storage);
    }
}
