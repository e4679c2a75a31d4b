/*
 * Koin factory for FlowsRepository. From the resolving scope it fetches the API client registered
 * under a fixed name and the default UserRepository, then builds a FlowsRepositoryImpl from them.
 */
package app.flows;

import app.api.AlratiaApi;
import app.settings.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class RepositoryDefinition extends Lambda<FlowsRepository> implements Function2<Scope, DefinitionParameters, FlowsRepository> {
    @Override
    public final FlowsRepository invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier must equal the name the AlratiaApi binding was registered under, or Koin
        // cannot resolve it. UserRepository is looked up without a qualifier.
        Qualifier qualifier = QualifierKt.named("flows_screen_api_helper");
        AlratiaApi apiHelper = (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), qualifier, null);
        UserRepository userRepository = (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        return new FlowsRepositoryImpl(apiHelper, userRepository);
    }

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }
}
