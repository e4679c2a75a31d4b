/*
 * Koin definition function that resolves six dependencies from the scope and hands them to the
 * SlateDocumentsInteractor constructor in a fixed order. Some are singles and one is a factory.
 * Each new interactor therefore shares the FlagHolder and UserHolder with the rest of the
 * container but gets its own SlateRevisionLoader.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.main.SlateDocumentsInteractor;
import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;
import com.alratia.feature_slate_downloader.SlateDownloader;

import app.api.AlratiaApi;
import app.document.api.DocumentRepository;
import app.review.docs.FlagHolder;
import app.model.UserHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainViewModelFactory extends Lambda<SlateDocumentsInteractor>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SlateDocumentsInteractor> {
    @Override
    public final SlateDocumentsInteractor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get runs in argument order, so building the SlateRevisionLoader here also resolves
        // the API type and the DocumentSource it needs. Any lookup that throws aborts the whole
        // construction.
        return new SlateDocumentsInteractor((DocumentRepository)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null), (UserHolder)$receiver.get(Reflection.getOrCreateKotlinClass(UserHolder.class), null, null), (SlateRevisionLoader)$receiver.get(Reflection.getOrCreateKotlinClass(SlateRevisionLoader.class), null, null), (FlagHolder)$receiver.get(Reflection.getOrCreateKotlinClass(FlagHolder.class), null, null), (AlratiaApi)$receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (SlateDownloader)$receiver.get(Reflection.getOrCreateKotlinClass(SlateDownloader.class), null, null));
    }

    MainViewModelFactory() {
        super(2);
    }

    public static final MainViewModelFactory instance = new MainViewModelFactory();
}
