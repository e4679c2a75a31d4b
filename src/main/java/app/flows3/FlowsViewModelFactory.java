package app.flows3;

import app.analytics3.OrganizationSwitcher;
import app.api.ApiHelper;
import app.settings.UserRepository;

import i.c0.c.p;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Creates a FlowRepository; the API helper is resolved under the "flows_screen_api_helper" qualifier.
 */
final class FlowsViewModelFactory extends Lambda<FlowRepository>
        implements p<l.b.c.m.a, l.b.c.j.a, FlowRepository> {
    public static final FlowsViewModelFactory INSTANCE = new FlowsViewModelFactory();

    FlowsViewModelFactory() {
        super(2);
    }

    /**
     * ApiHelper is resolved under the named qualifier, so this string must match the one used
     * where that helper is registered. The other two dependencies are resolved without a
     * qualifier.
     */
    @Override
    public final FlowRepository g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        l.b.c.k.c_2 qualifier = l.b.c.k.b_2.a("flows_screen_api_helper");
        ApiHelper api = (ApiHelper) scope.f(Reflection.b(ApiHelper.class), qualifier, null);
        UserRepository userRepository = (UserRepository) scope.f(Reflection.b(UserRepository.class), null, null);
        OrganizationSwitcher workspaces = (OrganizationSwitcher) scope.f(Reflection.b(OrganizationSwitcher.class), null, null);
        return new FlowRepository(api, userRepository, workspaces);
    }
}
