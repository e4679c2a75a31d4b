package app.di.modules;

import app.model.Described;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new UrlProvider per call, bound to the calling scope, and registered only under the
 * Described type.
 */
final class UrlProviderFactory extends l_2<Described> implements p<l.b.c.m.a, l.b.c.j.a, Described> {
    @Override
    public final Described g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return (Described)(new UrlProvider($receiver));
    }

    UrlProviderFactory() {
        super(2);
    }

    public static final UrlProviderFactory instance = new UrlProviderFactory();
}
