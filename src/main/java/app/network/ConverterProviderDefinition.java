package app.network;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * The resource converter is taken from the scope and passed into the provider; only the provider
 * uses it.
 */
final class ConverterProviderDefinition extends l_2<ConverterFactoryProvider> implements p<l.b.c.m.a, l.b.c.j.a, ConverterFactoryProvider> {
    public static final ConverterProviderDefinition INSTANCE = new ConverterProviderDefinition();

    ConverterProviderDefinition() {
        super(2);
    }

    @Override
    public final ConverterFactoryProvider g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        k_2.e(scope, "$receiver");
        k_2.e(parameters, "it");
        Object resourceConverter = scope.f(a0.b(d.g.a.a.k_2.class), null, null);
        return new ConverterFactoryProvider((d.g.a.a.k_2) resourceConverter);
    }
}
