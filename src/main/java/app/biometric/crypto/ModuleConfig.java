/*
 * Koin module body that registers five singleton definitions, each binding a type to a factory.
 * CredentialStorage goes to SharedPrefsDefinition and BiometricCipher to
 * CredentialStorageDefinition. BiometricManager goes to BiometricManagerDefinition,
 * BiometricCredentials to BiometricCredentialsDefinition and BiometricLogin to
 * BiometricLoginDefinition. BiometricModule passes this object to the Koin module builder.
 * Factories look up their dependencies only when Koin resolves them, so the declaration order here
 * need not follow the dependency order.
 */
package app.biometric.crypto;

import androidx.biometric.BiometricManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModuleConfig extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    ModuleConfig() {
        super(1);
    }


    public final void registerDefinitions(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SharedPrefsDefinition sharedPrefsDefinition = SharedPrefsDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // Each block follows one pattern: create a definition for the bound class, attach the
        // factory, mark it Single, then declare it with both option flags false.
        org.koin.core.definition.BeanDefinition singleInstanceFactory = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CredentialStorage.class));
        singleInstanceFactory.setDefinition(sharedPrefsDefinition);
        // Kind.Single makes every lookup after the first return the same object. The manager and
        // the login implementation share one cipher and one storage only because of this.
        singleInstanceFactory.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(singleInstanceFactory, new org.koin.core.definition.Options(false, false));
        CredentialStorageDefinition credentialStorageDefinition = CredentialStorageDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BiometricCipher.class));
        singleInstanceFactory2.setDefinition(credentialStorageDefinition);
        singleInstanceFactory2.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(singleInstanceFactory2, new org.koin.core.definition.Options(false, false));
        BiometricManagerDefinition biometricManagerDefinition = BiometricManagerDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BiometricManager.class));
        singleInstanceFactory3.setDefinition(biometricManagerDefinition);
        singleInstanceFactory3.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(singleInstanceFactory3, new org.koin.core.definition.Options(false, false));
        BiometricCredentialsDefinition biometricCredentialsDefinition = BiometricCredentialsDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BiometricCredentials.class));
        singleInstanceFactory4.setDefinition(biometricCredentialsDefinition);
        singleInstanceFactory4.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(singleInstanceFactory4, new org.koin.core.definition.Options(false, false));
        // BiometricLogin sits at the top of the graph. Resolving it pulls in BiometricCredentials,
        // BiometricCipher and CredentialStorage, and through them BiometricManager and a Context.
        BiometricLoginDefinition biometricLoginDefinition = BiometricLoginDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BiometricLogin.class));
        singleInstanceFactory5.setDefinition(biometricLoginDefinition);
        singleInstanceFactory5.setKind(org.koin.core.definition.Kind.Single);
        module.declareDefinition(singleInstanceFactory5, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // Koin calls this with the module under construction; returning Unit only satisfies
        // Function1.
        registerDefinitions(module);
        return Unit.INSTANCE;
    }
}
