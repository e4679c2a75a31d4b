package app.di.modules;

import app.navigation.DocumentSource;
import app.review.docs.ModeHolder;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class ApiConfigFactory extends l_2<DocumentSource> implements p<l.b.c.m.a, l.b.c.j.a, DocumentSource> {
    @Override
    public final DocumentSource g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // Creates no new object: DocumentSource is the ModeHolder object itself. The cast fails if
        // ModeHolder does not implement DocumentSource.
        return (DocumentSource)$receiver.f(a0.b(ModeHolder.class), null, null);
    }

    ApiConfigFactory() {
        super(2);
    }

    public static final ApiConfigFactory instance = new ApiConfigFactory();
}
