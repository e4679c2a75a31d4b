package app.di.modules;

import app.model.Labeled;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new AccessTokenProvider per call, exposed only through the Labeled type.
 */
final class AccessTokenProviderFactory extends l_2<Labeled> implements p<l.b.c.m.a, l.b.c.j.a, Labeled> {
    @Override
    public final Labeled g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return (Labeled)(new AccessTokenProvider($receiver));
    }

    AccessTokenProviderFactory() {
        super(2);
    }

    public static final AccessTokenProviderFactory instance = new AccessTokenProviderFactory();
}
