package d.a.network;

import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;
import i.w;

final class NetworkDefinitions extends l_2 implements i.c0.c.l_2 {
    public static final NetworkDefinitions INSTANCE = new NetworkDefinitions();

    NetworkDefinitions() {
        super(1);
    }

    /**
     * Registers five providers. The first four use kind Single, and OrganizationHeaderInterceptor
     * uses kind Factory.
     */
    public final void defineDependencies(l.b.c.i.a module) {
        k_2.e(module, "$receiver");
        UserAgentDefinition userAgent = UserAgentDefinition.INSTANCE;
        l.b.c.e.c_2 options = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
        l.b.c.e.b_2 userAgentDefinition = new l.b.c.e.b_2<>(null, null, a0.b(UserAgentInterceptor.class));
        userAgentDefinition.n(userAgent);
        userAgentDefinition.o(kind);
        module.a(userAgentDefinition, new l.b.c.e.e_2(false, false));

        DefaultInterceptorsDefinition defaultInterceptors = DefaultInterceptorsDefinition.INSTANCE;
        l.b.c.e.b_2 defaultInterceptorsDefinition = new l.b.c.e.b_2<>(null, null, a0.b(DefaultInterceptorProvider.class));
        defaultInterceptorsDefinition.n(defaultInterceptors);
        defaultInterceptorsDefinition.o(kind);
        module.a(defaultInterceptorsDefinition, new l.b.c.e.e_2(false, false));

        AuthInterceptorDefinition authInterceptor = AuthInterceptorDefinition.INSTANCE;
        l.b.c.e.b_2 authInterceptorDefinition = new l.b.c.e.b_2<>(null, null, a0.b(AuthInterceptorProvider.class));
        authInterceptorDefinition.n(authInterceptor);
        authInterceptorDefinition.o(kind);
        module.a(authInterceptorDefinition, new l.b.c.e.e_2(false, false));

        SessionDefinition session = SessionDefinition.INSTANCE;
        // AuthHeaderProvider is built from BaseConfig by SessionDefinition. It is a separate
        // provider from AuthInterceptorProvider, which reads the access token repository.
        l.b.c.e.b_2 sessionDefinition = new l.b.c.e.b_2<>(null, null, a0.b(AuthHeaderProvider.class));
        sessionDefinition.n(session);
        sessionDefinition.o(kind);
        module.a(sessionDefinition, new l.b.c.e.e_2(false, false));

        OrganizationDefinition organization = OrganizationDefinition.INSTANCE;
        // Unlike the four registrations above, this one switches to kind Factory and passes the
        // four-argument e_2 constructor. Keep it so when reordering.
        l.b.c.e.d_2 factory = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 organizationDefinition = new l.b.c.e.b_2<>(null, null, a0.b(OrganizationHeaderInterceptor.class));
        organizationDefinition.n(organization);
        organizationDefinition.o(factory);
        module.a(organizationDefinition, new l.b.c.e.e_2(false, false, 1, null));
    }

    @Override
    public Object invoke(Object obj) {
        // invoke only casts its argument to the module type and delegates.
        defineDependencies((l.b.c.i.a) obj);
        return w.a;
    }
}
