package app.biometric.crypto;

import androidx.biometric.BiometricManager;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Fills the module with five definitions: CredentialStorage, BiometricCipher, BiometricManager,
 * BiometricCredentials and BiometricLogin.
 */
final class ModuleConfig extends Lambda implements Function1<l.b.c.i.a, Unit> {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    ModuleConfig() {
        super(1);
    }


    /**
     * Each registration binds a type to its definition and marks it Single. A type missing here
     * cannot be resolved by the definitions that ask for it.
     */
    public final void registerDefinitions(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        SharedPrefsDefinition sharedPrefsDefinition = SharedPrefsDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.b_2 singleInstanceFactory = new l.b.c.e.b_2<>(null, null, Reflection.b(CredentialStorage.class));
        singleInstanceFactory.n(sharedPrefsDefinition);
        // Single kind: the definition is used for this type rather than creating one per request.
        // Keep it if the other definitions are meant to see the same storage.
        singleInstanceFactory.o(l.b.c.e.d_2.Single);
        // Every definition is added with the same two false options.
        module.a(singleInstanceFactory, new l.b.c.e.e_2(false, false));
        CredentialStorageDefinition credentialStorageDefinition = CredentialStorageDefinition.INSTANCE;
        l.b.c.e.b_2 singleInstanceFactory2 = new l.b.c.e.b_2<>(null, null, Reflection.b(BiometricCipher.class));
        singleInstanceFactory2.n(credentialStorageDefinition);
        singleInstanceFactory2.o(l.b.c.e.d_2.Single);
        module.a(singleInstanceFactory2, new l.b.c.e.e_2(false, false));
        BiometricManagerDefinition biometricManagerDefinition = BiometricManagerDefinition.INSTANCE;
        l.b.c.e.b_2 singleInstanceFactory3 = new l.b.c.e.b_2<>(null, null, Reflection.b(BiometricManager.class));
        singleInstanceFactory3.n(biometricManagerDefinition);
        singleInstanceFactory3.o(l.b.c.e.d_2.Single);
        module.a(singleInstanceFactory3, new l.b.c.e.e_2(false, false));
        BiometricCredentialsDefinition biometricCredentialsDefinition = BiometricCredentialsDefinition.INSTANCE;
        l.b.c.e.b_2 singleInstanceFactory4 = new l.b.c.e.b_2<>(null, null, Reflection.b(BiometricCredentials.class));
        singleInstanceFactory4.n(biometricCredentialsDefinition);
        singleInstanceFactory4.o(l.b.c.e.d_2.Single);
        module.a(singleInstanceFactory4, new l.b.c.e.e_2(false, false));
        BiometricLoginDefinition biometricLoginDefinition = BiometricLoginDefinition.INSTANCE;
        l.b.c.e.b_2 singleInstanceFactory5 = new l.b.c.e.b_2<>(null, null, Reflection.b(BiometricLogin.class));
        singleInstanceFactory5.n(biometricLoginDefinition);
        singleInstanceFactory5.o(l.b.c.e.d_2.Single);
        module.a(singleInstanceFactory5, new l.b.c.e.e_2(false, false));
    }

    /**
     * The module builder calls this with the module being configured; it always returns Unit.
     */
    @Override
    public Unit invoke(l.b.c.i.a module) {
        registerDefinitions(module);
        return Unit.INSTANCE;
    }
}
