package app.di.modules;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocInteractor;
import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsViewModel;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class ReviewDocumentsViewModelFactory extends l_2<ReviewDocumentsViewModel>
        implements p<l.b.c.m.a, l.b.c.j.a, ReviewDocumentsViewModel> {
    @Override
    public final ReviewDocumentsViewModel g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // The ReviewDocInteractor definition is also registered with the Factory kind, and its g
        // builds a new interactor on each call.
        return new ReviewDocumentsViewModel((ReviewDocInteractor)$receiver.f(a0.b(ReviewDocInteractor.class), null, null));
    }

    ReviewDocumentsViewModelFactory() {
        super(2);
    }

    public static final ReviewDocumentsViewModelFactory instance = new ReviewDocumentsViewModelFactory();
}
