/*
 * Koin definition function that builds a UserRepositoryImpl around the AlratiaApi resolved from
 * the calling scope; the definition parameters are checked non-null but not read.
 */
package app.settings;

import app.api.AlratiaApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class UserRepositoryFactory extends Lambda<UserRepository> implements Function2<Scope, DefinitionParameters, UserRepository> {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    UserRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserRepository invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no qualifier and no parameters this fetches the default AlratiaApi binding of the
        // scope.
        return new UserRepositoryImpl((AlratiaApi) receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null));
    }
}
