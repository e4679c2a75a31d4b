/*
 * Supplies a Koin module with one singleton ZennoRen, backed by ZennoRenImpl over the
 * SharedPreferences found in the Koin scope. The module is built once in a static field, and
 * ModuleDefinition's invoke is the hook the module builder calls to run define. Resolving ZennoRen
 * requires a SharedPreferences definition in the same Koin setup. Because the kind is Single,
 * every resolver shares one instance and its preferences.
 */
package app.zennoren;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class ZennoRenModule {
    /**
     * Created when the class loads; getModule hands out this same instance each time.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        /**
         * Registers a single ZennoRen definition of kind Single. The factory runs only when
         * that definition is invoked, not while define runs.
         */
        public final void define(@NotNull org.koin.core.module.Module koinModule) {
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            PrefsFactory factory = PrefsFactory.INSTANCE;
            org.koin.core.definition.DefinitionFactory qualifier = org.koin.core.definition.DefinitionFactory.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ZennoRen.class));
            definition.setDefinition(factory);
            definition.setKind(kind);
            // Options(false, false) means the definition is not created at start and does not
            // override an existing ZennoRen definition.
            koinModule.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
        }

        @Override
        public Unit invoke(org.koin.core.module.Module koinModule) {
            define(koinModule);
            return Unit.INSTANCE;
        }

        static final class PrefsFactory extends Lambda<ZennoRen> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ZennoRen> {
            public static final PrefsFactory INSTANCE = new PrefsFactory();

            PrefsFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final ZennoRen invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // Looks up SharedPreferences by type with no qualifier or parameters; a missing
                // definition fails here, when ZennoRen is first resolved.
                return new ZennoRenImpl((SharedPreferences) receiver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
        }
    }
}
