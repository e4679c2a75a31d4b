package app.di.modules;

import app.document.api.DocumentRepository;
import app.review.docs.DocumentLoader;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class ApiClientFactory extends l_2<DocumentLoader> implements p<l.b.c.m.a, l.b.c.j.a, DocumentLoader> {
    @Override
    public final DocumentLoader g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // Creates a new DocumentLoader on every call, although it is registered with the Single
        // kind. ModuleDefinition has no definition for DocumentRepository.
        return new DocumentLoader((DocumentRepository)$receiver.f(a0.b(DocumentRepository.class), null, null));
    }

    ApiClientFactory() {
        super(2);
    }

    public static final ApiClientFactory instance = new ApiClientFactory();
}
