/*
 * Koin definition function that builds a new WebViewEventTracker for each request, passing it the
 * DocumentSource resolved from the scope.
 */
package app.di.modules;

import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;

import app.navigation.DocumentSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainCoordinatorFactory extends Lambda<WebViewEventTracker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WebViewEventTracker> {
    @Override
    public final WebViewEventTracker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentSource maps to the ModeHolder single through ApiConfigFactory, so every tracker
        // receives the same object.
        return new WebViewEventTracker((DocumentSource)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null));
    }

    MainCoordinatorFactory() {
        // Arity 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    public static final MainCoordinatorFactory instance = new MainCoordinatorFactory();
}
