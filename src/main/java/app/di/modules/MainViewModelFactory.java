package app.di.modules;

import com.alratia.document_manager_core.activity.main.SlateDocumentsInteractor;
import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;
import com.alratia.feature_slate_downloader.SlateDownloader;

import app.core.api.BackendApi;
import app.document.api.DocumentRepository;
import app.review.docs.FlagHolder;
import app.model.UserHolder;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Produces SlateDocumentsInteractor under the Factory kind, and g builds a new one on each call.
 */
final class MainViewModelFactory extends l_2<SlateDocumentsInteractor>
        implements p<l.b.c.m.a, l.b.c.j.a, SlateDocumentsInteractor> {
    @Override
    public final SlateDocumentsInteractor g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // Arguments must stay in constructor order. UserHolder is the UserSource wrapper.
        // ModuleDefinition defines none of DocumentRepository, BackendApi or SlateDownloader.
        return new SlateDocumentsInteractor((DocumentRepository)$receiver.f(a0.b(DocumentRepository.class), null, null), (UserHolder)$receiver.f(a0.b(UserHolder.class), null, null), (SlateRevisionLoader)$receiver.f(a0.b(SlateRevisionLoader.class), null, null), (FlagHolder)$receiver.f(a0.b(FlagHolder.class), null, null), (BackendApi)$receiver.f(a0.b(BackendApi.class), null, null), (SlateDownloader)$receiver.f(a0.b(SlateDownloader.class), null, null));
    }

    MainViewModelFactory() {
        super(2);
    }

    public static final MainViewModelFactory instance = new MainViewModelFactory();
}
