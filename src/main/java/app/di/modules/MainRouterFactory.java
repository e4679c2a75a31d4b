/*
 * Koin definition function that builds a SlateRevisionLoader from the API client, the
 * DocumentSource and the UserRepository found in the scope. As a factory, it yields a new loader
 * on every lookup, including the one made while building each SlateDocumentsInteractor.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;

import app.settings.UserRepository;
import app.api.AlratiaApi;
import app.navigation.DocumentSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainRouterFactory extends Lambda<SlateRevisionLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SlateRevisionLoader> {
    @Override
    public final SlateRevisionLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these arguments left to right. If the lookup of the API type fails,
        // construction stops before DocumentSource and UserRepository are fetched.
        return new SlateRevisionLoader((AlratiaApi)$receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (DocumentSource)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null), (UserRepository)$receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    MainRouterFactory() {
        super(2);
    }

    public static final MainRouterFactory instance = new MainRouterFactory();
}
