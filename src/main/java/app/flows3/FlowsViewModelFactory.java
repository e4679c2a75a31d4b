/*
 * Builds a FlowRepository from three dependencies looked up in the Koin scope it is given.
 * FlowsModuleDefinition installs it as the factory for FlowRepository.
 */
package app.flows3;

import app.analytics3.OrganizationSwitcher;
import app.api.AlratiaApi;
import app.settings.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a FlowRepository; the API helper is resolved under the "flows_screen_api_helper" qualifier.
 */
final class FlowsViewModelFactory extends Lambda<FlowRepository>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FlowRepository> {
    public static final FlowsViewModelFactory INSTANCE = new FlowsViewModelFactory();

    FlowsViewModelFactory() {
        super(2);
    }

    /**
     * Koin calls this on each resolution, and the parameters are ignored. Only the API lookup is
     * qualified; the user repository and organization switcher come from unqualified definitions.
     * A missing definition makes scope.get fail before any repository is built.
     */
    @Override
    public final FlowRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("flows_screen_api_helper");
        AlratiaApi api = (AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), qualifier, null);
        UserRepository userRepository = (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        OrganizationSwitcher workspaces = (OrganizationSwitcher) scope.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null);
        return new FlowRepository(api, userRepository, workspaces);
    }
}
