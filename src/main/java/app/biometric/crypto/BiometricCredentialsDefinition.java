/*
 * Koin factory that builds the BiometricCredentials implementation; ModuleConfig registers it as a
 * single.
 */
package app.biometric.crypto;

import androidx.biometric.BiometricManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class BiometricCredentialsDefinition extends Lambda<BiometricCredentials> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BiometricCredentials> {
    public static final BiometricCredentialsDefinition INSTANCE = new BiometricCredentialsDefinition();

    BiometricCredentialsDefinition() {
        super(2);
    }


    @Override
    public final BiometricCredentials invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by class in the same scope, with no qualifier or
        // parameters, so all three must be registered there. Because ModuleConfig declares them as
        // singles, this manager holds the same storage and cipher instances that
        // BiometricLoginImpl receives.
        CredentialStorage storage = (CredentialStorage) scope.get(Reflection.getOrCreateKotlinClass(CredentialStorage.class), null, null);
        BiometricCipher cipher = (BiometricCipher) scope.get(Reflection.getOrCreateKotlinClass(BiometricCipher.class), null, null);
        BiometricManager manager = (BiometricManager) scope.get(Reflection.getOrCreateKotlinClass(BiometricManager.class), null, null);
        return new BiometricCredentialManager(storage, cipher, manager);
    }
}
