/*
 * Koin definition function that builds the DocumentLoader single around the DocumentRepository
 * resolved from the same scope.
 */
package app.di.modules;

import app.document.api.DocumentRepository;
import app.review.docs.DocumentLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApiClientFactory extends Lambda<DocumentLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentLoader> {
    @Override
    public final DocumentLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no loaded module defines DocumentRepository. In that case the
        // failure surfaces on the first request for DocumentLoader.
        return new DocumentLoader((DocumentRepository)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null));
    }

    ApiClientFactory() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    public static final ApiClientFactory instance = new ApiClientFactory();
}
