package app.di.modules;

import app.model.Nameable;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new BaseUrlProvider on every call, bound to the scope it was called with.
 */
final class BaseUrlProviderFactory extends l_2<Nameable> implements p<l.b.c.m.a, l.b.c.j.a, Nameable> {
    @Override
    public final Nameable g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return (Nameable)(new BaseUrlProvider($receiver));
    }

    BaseUrlProviderFactory() {
        super(2);
    }

    public static final BaseUrlProviderFactory instance = new BaseUrlProviderFactory();
}
