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
     * Built once when the class initialises, so every getModule call returns this same module
     * instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda implements Function1<l.b.c.i.a, Unit> {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        /**
         * Registers a single ZennoRen definition of kind Single. The factory runs only when
         * that definition is invoked, not while define runs.
         */
        public final void define(@NotNull l.b.c.i.a koinModule) {
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            PrefsFactory factory = PrefsFactory.INSTANCE;
            l.b.c.e.c_2 qualifier = l.b.c.e.c_2.a;
            l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
            l.b.c.e.b_2 definition = new l.b.c.e.b_2(null, null, Reflection.getOrCreateKotlinClass(ZennoRen.class));
            definition.n(factory);
            definition.o(kind);
            koinModule.a(definition, new l.b.c.e.e_2(false, false));
        }

        @Override
        public Unit invoke(l.b.c.i.a koinModule) {
            define(koinModule);
            return Unit.INSTANCE;
        }

        static final class PrefsFactory extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, ZennoRen> {
            public static final PrefsFactory INSTANCE = new PrefsFactory();

            PrefsFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final ZennoRen invoke(@NotNull l.b.c.m.a receiver, @NotNull l.b.c.j.a it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // The looked-up value is cast to SharedPreferences, so any other type fails here
                // with ClassCastException.
                return new ZennoRenImpl((SharedPreferences) receiver.f(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
        }
    }
}
