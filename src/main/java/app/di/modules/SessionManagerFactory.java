/*
 * Koin definition function that builds the ModeChecker single around the DocumentSource resolved
 * from the scope.
 */
package app.di.modules;

import app.navigation.DocumentSource;
import app.review.docs.ModeChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionManagerFactory extends Lambda<ModeChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ModeChecker> {
    @Override
    public final ModeChecker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentSource resolves to the ModeHolder single, so this checker reads the same object
        // as every other consumer of DocumentSource. The first request for it creates that
        // ModeHolder.
        return new ModeChecker((DocumentSource)$receiver.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null));
    }

    SessionManagerFactory() {
        super(2);
    }

    public static final SessionManagerFactory instance = new SessionManagerFactory();
}
