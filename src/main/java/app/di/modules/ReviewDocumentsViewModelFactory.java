/*
 * Koin definition function that builds a ReviewDocumentsViewModel around a ReviewDocInteractor
 * from the scope. Because the interactor is a factory, each view model created here receives its
 * own interactor. That interactor's DocumentSource is still the shared ModeHolder.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocInteractor;
import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewDocumentsViewModelFactory extends Lambda<ReviewDocumentsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReviewDocumentsViewModel> {
    @Override
    public final ReviewDocumentsViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looking up ReviewDocInteractor in turn resolves DocumentRepository and DocumentSource,
        // so a failure in either surfaces here.
        return new ReviewDocumentsViewModel((ReviewDocInteractor)$receiver.get(Reflection.getOrCreateKotlinClass(ReviewDocInteractor.class), null, null));
    }

    ReviewDocumentsViewModelFactory() {
        super(2);
    }

    public static final ReviewDocumentsViewModelFactory instance = new ReviewDocumentsViewModelFactory();
}
