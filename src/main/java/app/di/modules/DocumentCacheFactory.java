/*
 * Koin definition function that creates a bare FlagHolder. As a single, the same instance is also
 * handed out for UserAdminValidator and to each SlateDocumentsInteractor.
 */
package app.di.modules;

import app.review.docs.FlagHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentCacheFactory extends Lambda<FlagHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FlagHolder> {
    @Override
    public final FlagHolder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FlagHolder();
    }

    DocumentCacheFactory() {
        // Arity 2 matches the Function2 signature.
        super(2);
    }

    public static final DocumentCacheFactory instance = new DocumentCacheFactory();
}
