package app.flows;

import app.api.ApiHelper;
import app.settings.UserRepository;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.k.Qualifier;
import l.b.c.k.QualifierKt;
import l.b.c.m.Scope;

/**
 * Builds FlowsRepositoryImpl from the ApiHelper and UserRepository that the scope supplies.
 */
final class RepositoryDefinition extends Lambda<FlowsRepository> implements Function2<Scope, DefinitionParameters, FlowsRepository> {
    @Override
    public final FlowsRepository invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // The ApiHelper is looked up under this exact qualifier name, so a binding registered with
        // it must exist. UserRepository is resolved without a qualifier.
        Qualifier qualifier = QualifierKt.a("flows_screen_api_helper");
        ApiHelper apiHelper = (ApiHelper) $receiver.f(Reflection.b(ApiHelper.class), qualifier, null);
        UserRepository userRepository = (UserRepository) $receiver.f(Reflection.b(UserRepository.class), null, null);
        return new FlowsRepositoryImpl(apiHelper, userRepository);
    }

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        // The arity of 2 matches the invoke that takes a scope and parameters.
        super(2);
    }
}
