/*
 * Koin definition function that answers requests for DocumentSource with the ModeHolder single.
 * Both types therefore share one object and its state.
 */
package app.di.modules;

import app.navigation.DocumentSource;
import app.review.docs.ModeHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApiConfigFactory extends Lambda<DocumentSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentSource> {
    @Override
    public final DocumentSource invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast succeeds only if ModeHolder implements DocumentSource. Otherwise the lookup
        // fails with ClassCastException.
        return (DocumentSource)$receiver.get(Reflection.getOrCreateKotlinClass(ModeHolder.class), null, null);
    }

    ApiConfigFactory() {
        super(2);
    }

    public static final ApiConfigFactory instance = new ApiConfigFactory();
}
