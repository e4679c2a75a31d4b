/*
 * Koin factory that supplies the androidx BiometricManager, built from the Context found in the
 * scope.
 */
package app.biometric.crypto;

import android.content.Context;

import androidx.biometric.BiometricManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class BiometricManagerDefinition extends Lambda<BiometricManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BiometricManager> {
    public static final BiometricManagerDefinition INSTANCE = new BiometricManagerDefinition();

    BiometricManagerDefinition() {
        super(2);
    }


    @Override
    public final BiometricManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context must itself be resolvable in this scope. ModuleConfig keeps the result as a
        // single, so BiometricCredentialManager always queries one BiometricManager instance.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return BiometricManager.from(context);
    }
}
