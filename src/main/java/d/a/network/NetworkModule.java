/*
 * Exposes the networking module and helpers that turn a Koin scope into interceptor lists.
 * getDefaultInterceptors joins the provider's baseline interceptors with the user-agent
 * interceptor. getInterceptors adds the bearer-token interceptor after those and, when asked, the
 * organization header interceptor last. Each call resolves the beans from the given scope and
 * returns a new list.
 */
package d.a.network;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * DI module for networking
 */
public final class NetworkModule {
    private static final org.koin.core.module.Module networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkDefinitions.INSTANCE);

    public static final List<Interceptor> getDefaultInterceptors(org.koin.core.scope.Scope $this$getDefaultInterceptors) {
        Intrinsics.checkNotNullParameter($this$getDefaultInterceptors, "$this$getDefaultInterceptors");
        ArrayList list = new ArrayList();
        list.addAll(((DefaultInterceptorProvider) $this$getDefaultInterceptors.get(Reflection.getOrCreateKotlinClass(DefaultInterceptorProvider.class), null, null)).getInterceptors());
        list.addAll(((UserAgentInterceptor) $this$getDefaultInterceptors.get(Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, null)).getInterceptors());
        return list;
    }

    public static final org.koin.core.module.Module getNetworkModule() {
        return networkModule;
    }

    /**
     * The flag decides whether the organization-domain interceptor is appended. Resolving it on
     * each call builds a new instance, because it is registered with the Factory kind.
     */
    public static final List<Interceptor> getInterceptors(org.koin.core.scope.Scope $this$getInterceptors, boolean z) {
        Intrinsics.checkNotNullParameter($this$getInterceptors, "$this$getInterceptors");
        ArrayList list = new ArrayList();
        list.addAll(getDefaultInterceptors($this$getInterceptors));
        list.addAll(((AuthInterceptorProvider) $this$getInterceptors.get(Reflection.getOrCreateKotlinClass(AuthInterceptorProvider.class), null, null)).getInterceptors());
        if (z) {
            list.addAll(((OrganizationHeaderInterceptor) $this$getInterceptors.get(Reflection.getOrCreateKotlinClass(OrganizationHeaderInterceptor.class), null, null)).getInterceptors());
        }
        return list;
    }

    /**
     * Default-argument bridge. If bit 0 of the mask is set, the passed flag is ignored and true is
     * used: mask 1 with false still includes the organization header, while mask 0 keeps the flag
     * as given.
     */
    public static List getInterceptors$default(org.koin.core.scope.Scope scope, boolean z, int mask, Object marker) {
        return getInterceptors(scope, (mask & 1) != 0 ? true : z);
    }
}
