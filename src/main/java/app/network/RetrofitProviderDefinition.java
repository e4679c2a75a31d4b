package app.network;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Registered with kind Single, so g builds a new RetrofitProvider only when the definition is
 * invoked.
 */
final class RetrofitProviderDefinition extends l_2<RetrofitProvider> implements p<l.b.c.m.a, l.b.c.j.a, RetrofitProvider> {
    public static final RetrofitProviderDefinition INSTANCE = new RetrofitProviderDefinition();

    RetrofitProviderDefinition() {
        super(2);
    }

    @Override
    public final RetrofitProvider g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        k_2.e(scope, "$receiver");
        k_2.e(parameters, "it");
        return new RetrofitProvider();
    }
}
