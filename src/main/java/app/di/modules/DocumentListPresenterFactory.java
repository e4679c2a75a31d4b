/*
 * Koin definition function that builds a ReviewDocInteractor from the DocumentRepository and
 * DocumentSource in the scope. It is registered as a factory, so each request gets a new
 * interactor, while both dependencies come from their own definitions.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocInteractor;

import app.document.api.DocumentRepository;
import app.navigation.DocumentSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentListPresenterFactory extends Lambda<ReviewDocInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReviewDocInteractor> {
    @Override
    public final ReviewDocInteractor invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentSource resolves through ApiConfigFactory to the ModeHolder single, so every
        // interactor built here shares that one object's state.
        return new ReviewDocInteractor((DocumentRepository)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null), (DocumentSource)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null));
    }

    DocumentListPresenterFactory() {
        super(2);
    }

    public static final DocumentListPresenterFactory instance = new DocumentListPresenterFactory();
}
