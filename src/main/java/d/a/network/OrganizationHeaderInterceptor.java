package d.a.network;

import app.api.error.ErrorCodeProvider;

import i.c0.d.k_2;
import i.x.l_2;

import j.a0;
import j.c0;
import j.u;

import java.util.List;

/**
 * Adds organization-domain from the provider's getSubdomain value.
 */
public final class OrganizationHeaderInterceptor {
    private final ErrorCodeProvider subdomainProvider;

    public OrganizationHeaderInterceptor(ErrorCodeProvider subdomainProvider) {
        k_2.e(subdomainProvider, "subdomainProvider");
        this.subdomainProvider = subdomainProvider;
    }

    private final u createOrganizationInterceptor() {
        u.b_2 companion = u.a_4;
        return new u() {
            public c0 a(a chain) {
                k_2.f(chain, "chain");
                a0 request = chain.j();
                // The domain is read on every request, so a change takes effect from the next
                // request.
                String domain = OrganizationHeaderInterceptor.this.getSubdomainProvider().getSubdomain();
                a0.a builder = request.i();
                // header is only sent when a domain is set
                if ((domain.length() > 0 ? 1 : 0) != 0) {
                    builder.a("organization-domain", domain);
                }
                // The request is rebuilt even when no header was added.
                return chain.e(builder.b());
            }
        };
    }

    public final ErrorCodeProvider getSubdomainProvider() {
        return this.subdomainProvider;
    }

    public List<u> getInterceptors() {
        return l_2.c(createOrganizationInterceptor());
    }
}
