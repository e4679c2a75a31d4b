package app.di.modules;

import app.review.docs.FlagHolder;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class DocumentCacheFactory extends l_2<FlagHolder> implements p<l.b.c.m.a, l.b.c.j.a, FlagHolder> {
    @Override
    public final FlagHolder g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // FlagHolder has no dependencies, and this same object also backs UserAdminValidator.
        return new FlagHolder();
    }

    DocumentCacheFactory() {
        super(2);
    }

    public static final DocumentCacheFactory instance = new DocumentCacheFactory();
}
