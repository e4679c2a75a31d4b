package d.a.network;

import app.api.error.ErrorCodeProvider;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class OrganizationDefinition extends l_2<OrganizationHeaderInterceptor> implements p<l.b.c.m.a, l.b.c.j.a, OrganizationHeaderInterceptor> {
    public static final OrganizationDefinition INSTANCE = new OrganizationDefinition();

    OrganizationDefinition() {
        super(2);
    }

    @Override
    public final OrganizationHeaderInterceptor g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new OrganizationHeaderInterceptor((ErrorCodeProvider) receiver.f(a0.b(ErrorCodeProvider.class), null, null));
    }
}
