package app.biometric.crypto;

import androidx.biometric.BiometricManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fills the module with five definitions: CredentialStorage, BiometricCipher, BiometricManager,
 * BiometricCredentials and BiometricLogin.
 */
final class ModuleConfig extends Lambda implements Function1<org.koin.core.module.Module, Unit> {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    ModuleConfig() {
        super(1);
    }


    /**
     * Each registration binds a type to its definition and marks it Single. A type missing here
     * cannot be resolved by the definitions that ask for it.
     */
    public final void registerDefinitions(org.koin.core.module.Module module) {
        Intrinsics.e(module, "$receiver");
        SharedPrefsDefinition sharedPrefsDefinition = SharedPrefsDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.a;
        org.koin.core.definition.BeanDefinition singleInstanceFactory = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.b(CredentialStorage.class));
        singleInstanceFactory.n(sharedPrefsDefinition);
        // Single kind: the definition is used for this type rather than creating one per request.
        // Keep it if the other definitions are meant to see the same storage.
        singleInstanceFactory.o(org.koin.core.definition.Kind.Single);
        // Every definition is added with the same two false options.
        module.a(singleInstanceFactory, new org.koin.core.definition.Options(false, false));
        CredentialStorageDefinition credentialStorageDefinition = CredentialStorageDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.b(BiometricCipher.class));
        singleInstanceFactory2.n(credentialStorageDefinition);
        singleInstanceFactory2.o(org.koin.core.definition.Kind.Single);
        module.a(singleInstanceFactory2, new org.koin.core.definition.Options(false, false));
        BiometricManagerDefinition biometricManagerDefinition = BiometricManagerDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.b(BiometricManager.class));
        singleInstanceFactory3.n(biometricManagerDefinition);
        singleInstanceFactory3.o(org.koin.core.definition.Kind.Single);
        module.a(singleInstanceFactory3, new org.koin.core.definition.Options(false, false));
        BiometricCredentialsDefinition biometricCredentialsDefinition = BiometricCredentialsDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.b(BiometricCredentials.class));
        singleInstanceFactory4.n(biometricCredentialsDefinition);
        singleInstanceFactory4.o(org.koin.core.definition.Kind.Single);
        module.a(singleInstanceFactory4, new org.koin.core.definition.Options(false, false));
        BiometricLoginDefinition biometricLoginDefinition = BiometricLoginDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition singleInstanceFactory5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.b(BiometricLogin.class));
        singleInstanceFactory5.n(biometricLoginDefinition);
        singleInstanceFactory5.o(org.koin.core.definition.Kind.Single);
        module.a(singleInstanceFactory5, new org.koin.core.definition.Options(false, false));
    }

    /**
     * The module builder calls this with the module being configured; it always returns Unit.
     */
    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        registerDefinitions(module);
        return Unit.INSTANCE;
    }
}
