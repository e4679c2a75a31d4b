package d.a.network;

import i.c0.d.a0;
import i.c0.d.k_2;

import j.u;

import java.util.ArrayList;
import java.util.List;

/**
 * DI module for networking
 */
public final class NetworkModule {
    private static final l.b.c.i.a networkModule = l.b.d.a.b(false, false, NetworkDefinitions.INSTANCE, 3, null);

    /**
     * Order: DefaultInterceptorProvider's interceptors first, then UserAgentInterceptor's.
     */
    public static final List<u> getDefaultInterceptors(l.b.c.m.a $this$getDefaultInterceptors) {
        k_2.e($this$getDefaultInterceptors, "$this$getDefaultInterceptors");
        ArrayList list = new ArrayList();
        list.addAll(((DefaultInterceptorProvider) $this$getDefaultInterceptors.f(a0.b(DefaultInterceptorProvider.class), null, null)).getInterceptors());
        list.addAll(((UserAgentInterceptor) $this$getDefaultInterceptors.f(a0.b(UserAgentInterceptor.class), null, null)).getInterceptors());
        return list;
    }

    public static final l.b.c.i.a getNetworkModule() {
        return networkModule;
    }

    /**
     * Order: the defaults, then the access token header, then the organization header only when z
     * is true.
     */
    public static final List<u> getInterceptors(l.b.c.m.a $this$getInterceptors, boolean z) {
        k_2.e($this$getInterceptors, "$this$getInterceptors");
        ArrayList list = new ArrayList();
        list.addAll(getDefaultInterceptors($this$getInterceptors));
        list.addAll(((AuthInterceptorProvider) $this$getInterceptors.f(a0.b(AuthInterceptorProvider.class), null, null)).getInterceptors());
        if (z) {
            list.addAll(((OrganizationHeaderInterceptor) $this$getInterceptors.f(a0.b(OrganizationHeaderInterceptor.class), null, null)).getInterceptors());
        }
        return list;
    }

    public static List getInterceptors$default(l.b.c.m.a scope, boolean z, int mask, Object marker) {
        // Bit 1 of mask means z was omitted and defaults to true. For example, mask 1 gives true
        // whatever z is, and mask 0 keeps z.
        return getInterceptors(scope, (mask & 1) != 0 ? true : z);
    }
}
