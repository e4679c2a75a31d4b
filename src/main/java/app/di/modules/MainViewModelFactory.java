package app.di.modules;

import com.alratia.document_manager_core.activity.main.SlateDocumentsInteractor;
import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;
import com.alratia.feature_slate_downloader.SlateDownloader;

import app.core.api.BackendApi;
import app.document.api.DocumentRepository;
import app.review.docs.FlagHolder;
import app.model.UserHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Produces SlateDocumentsInteractor under the Factory kind, and g builds a new one on each call.
 */
final class MainViewModelFactory extends Lambda<SlateDocumentsInteractor>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SlateDocumentsInteractor> {
    @Override
    public final SlateDocumentsInteractor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments must stay in constructor order. UserHolder is the UserSource wrapper.
        // ModuleDefinition defines none of DocumentRepository, BackendApi or SlateDownloader.
        return new SlateDocumentsInteractor((DocumentRepository)$receiver.f(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null), (UserHolder)$receiver.f(Reflection.getOrCreateKotlinClass(UserHolder.class), null, null), (SlateRevisionLoader)$receiver.f(Reflection.getOrCreateKotlinClass(SlateRevisionLoader.class), null, null), (FlagHolder)$receiver.f(Reflection.getOrCreateKotlinClass(FlagHolder.class), null, null), (BackendApi)$receiver.f(Reflection.getOrCreateKotlinClass(BackendApi.class), null, null), (SlateDownloader)$receiver.f(Reflection.getOrCreateKotlinClass(SlateDownloader.class), null, null));
    }

    MainViewModelFactory() {
        super(2);
    }

    public static final MainViewModelFactory instance = new MainViewModelFactory();
}
