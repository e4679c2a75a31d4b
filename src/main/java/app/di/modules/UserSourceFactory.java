/*
 * Koin definition function that wraps the resolving scope in a UserSource, the single behind
 * UserHolder.
 */
package app.di.modules;

import app.model.UserHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserSourceFactory extends Lambda<UserHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserHolder> {
    @Override
    public final UserHolder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing the scope lets UserSource look up UserRepository only when getUser is called.
        return (UserHolder)(new UserSource($receiver));
    }

    UserSourceFactory() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    public static final UserSourceFactory instance = new UserSourceFactory();
}
