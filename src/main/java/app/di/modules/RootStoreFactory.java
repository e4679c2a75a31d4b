package app.di.modules;

import app.review.docs.ModeHolder;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class RootStoreFactory extends l_2<ModeHolder> implements p<l.b.c.m.a, l.b.c.j.a, ModeHolder> {
    @Override
    public final ModeHolder g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // ModeHolder has no dependencies, and DocumentSource resolves to this same object.
        return new ModeHolder();
    }

    RootStoreFactory() {
        super(2);
    }

    public static final RootStoreFactory instance = new RootStoreFactory();
}
