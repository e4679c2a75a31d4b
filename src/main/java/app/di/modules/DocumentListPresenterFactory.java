package app.di.modules;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocInteractor;

import app.document.api.DocumentRepository;
import app.navigation.DocumentSource;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new ReviewDocInteractor per call. ReviewDocumentsViewModelFactory depends on this
 * definition, and both use the Factory kind.
 */
final class DocumentListPresenterFactory extends l_2<ReviewDocInteractor> implements p<l.b.c.m.a, l.b.c.j.a, ReviewDocInteractor> {
    @Override
    public final ReviewDocInteractor g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return new ReviewDocInteractor((DocumentRepository)$receiver.f(a0.b(DocumentRepository.class), null, null), (DocumentSource)$receiver.f(a0.b(DocumentSource.class), null, null));
    }

    DocumentListPresenterFactory() {
        super(2);
    }

    public static final DocumentListPresenterFactory instance = new DocumentListPresenterFactory();
}
