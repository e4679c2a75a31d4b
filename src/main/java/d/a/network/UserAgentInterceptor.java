package d.a.network;

import app.buildinfo.AppBuildConfig;

import i.c0.d.k_2;
import i.x.l_2;

import j.c0;
import j.u;

import java.util.List;

public final class UserAgentInterceptor {
    private final String userAgent;

    public UserAgentInterceptor(AppBuildConfig appBuildConfig) {
        k_2.e(appBuildConfig, "config");
        // Fixed at construction, for example "Product(Android; client; 1.2.0; 42; 11; en;
        // device)". The fields are joined with "; ", and there is no space before "(".
        this.userAgent = appBuildConfig.getProduct() + "(" +
                appBuildConfig.getOperationSystem() + "; " +
                appBuildConfig.getClient() + "; " +
                appBuildConfig.getVersionName() + "; " +
                appBuildConfig.getVersionCode() + "; " +
                appBuildConfig.getVersionAndroid() + "; " +
                appBuildConfig.getLocale() + "; " +
                appBuildConfig.getDevice() + ")";
    }

    private final u createUserAgentInterceptor() {
        u.b_2 companion = u.a_4;
        return new u() {
            public c0 a(a chain) {
                k_2.f(chain, "chain");
                // Every request gets the same header value.
                return chain.e(chain.j().i().a("User-Agent", userAgent).b());
            }
        };
    }

    public List<u> getInterceptors() {
        return l_2.c(createUserAgentInterceptor());
    }
}
