package app.signature;

import i.c0.c.Function1;
import i.c0.d.Lambda;
import i.c0.d.Reflection;
import i.c0.d.Intrinsics;
import i.Unit;

import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Module body. The 1 passed to super matches the single argument invoke accepts.
 */
final class SignatureModuleConfig extends Lambda implements Function1 {
    public static final SignatureModuleConfig INSTANCE = new SignatureModuleConfig();

    SignatureModuleConfig() {
        super(1);
    }

    public final void define(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        SignatureApiDefinition definition = SignatureApiDefinition.INSTANCE;
        c_2 qualifier = c_2.a;
        d_2 kind = d_2.Single;
        // Registers SignatureApi as a single instance built by SignatureApiDefinition
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(SignatureApi.class));
        beanDefinition.n(definition);
        beanDefinition.o(kind);
        module.a(beanDefinition, new e_2(false, false));
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an l.b.c.i.a fails here with a ClassCastException, before
        // anything is registered.
        define((l.b.c.i.a) p1);
        return Unit.INSTANCE;
    }
}
