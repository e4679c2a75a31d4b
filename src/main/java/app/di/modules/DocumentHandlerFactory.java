/*
 * Koin definition function that answers requests for UserAdminValidator with the FlagHolder
 * single, so both types refer to the same object.
 */
package app.di.modules;

import app.navigation.UserAdminValidator;
import app.review.docs.FlagHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentHandlerFactory extends Lambda<UserAdminValidator>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserAdminValidator> {
    @Override
    public final UserAdminValidator invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving FlagHolder creates it on first use, because its definition is not created at
        // start.
        Object flagHolder = $receiver.get(Reflection.getOrCreateKotlinClass(FlagHolder.class), null, null);
        // Throws ClassCastException unless FlagHolder implements UserAdminValidator.
        return (UserAdminValidator)flagHolder;
    }

    DocumentHandlerFactory() {
        super(2);
    }

    public static final DocumentHandlerFactory instance = new DocumentHandlerFactory();
}
