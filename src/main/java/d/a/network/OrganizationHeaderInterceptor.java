/*
 * Supplies an interceptor that tags requests with the organization-domain header. The domain is
 * fetched from the provider on every request, not at construction, so a changed subdomain applies
 * to the next call without rebuilding the client.
 */
package d.a.network;

import app.api.error.ErrorCodeProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.util.List;

public final class OrganizationHeaderInterceptor {
    private final ErrorCodeProvider subdomainProvider;

    public OrganizationHeaderInterceptor(ErrorCodeProvider subdomainProvider) {
        Intrinsics.checkNotNullParameter(subdomainProvider, "subdomainProvider");
        this.subdomainProvider = subdomainProvider;
    }

    private final Interceptor createOrganizationInterceptor() {
        Interceptor.Companion companion = Interceptor.Companion;
        return new Interceptor() {
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Intrinsics.checkNotNull(chain, "chain");
                Request request = chain.request();
                // An empty domain leaves the headers unchanged, while "acme" adds
                // organization-domain: acme.
                String domain = OrganizationHeaderInterceptor.this.getSubdomainProvider().getSubdomain();
                Request.Builder builder = request.newBuilder();
                // header is only sent when a domain is set
                if ((domain.length() > 0 ? 1 : 0) != 0) {
                    // addHeader appends, so a request that already had this header would carry two
                    // values.
                    builder.addHeader("organization-domain", domain);
                }
                return chain.proceed(builder.build());
            }
        };
    }

    public final ErrorCodeProvider getSubdomainProvider() {
        return this.subdomainProvider;
    }

    public List<Interceptor> getInterceptors() {
        return CollectionsKt.listOf(createOrganizationInterceptor());
    }
}
