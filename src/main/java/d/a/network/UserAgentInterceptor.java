/*
 * Formats a User-Agent string from build metadata once and supplies an interceptor that adds it to
 * each outgoing request.
 */
package d.a.network;

import app.buildinfo.AppBuildConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okhttp3.Response;
import okhttp3.Interceptor;

import java.util.List;

public final class UserAgentInterceptor {
    private final String userAgent;

    public UserAgentInterceptor(AppBuildConfig appBuildConfig) {
        Intrinsics.checkNotNullParameter(appBuildConfig, "config");
        // The product comes first, then seven fields in parentheses separated by "; ". For
        // example, product App with Android, mobile, 1.2.0, 120, 11, en_US, Pixel gives
        // App(Android; mobile; 1.2.0; 120; 11; en_US; Pixel), with no space before the
        // parenthesis.
        this.userAgent = appBuildConfig.getProduct() + "(" +
                appBuildConfig.getOperationSystem() + "; " +
                appBuildConfig.getClient() + "; " +
                appBuildConfig.getVersionName() + "; " +
                appBuildConfig.getVersionCode() + "; " +
                appBuildConfig.getVersionAndroid() + "; " +
                appBuildConfig.getLocale() + "; " +
                appBuildConfig.getDevice() + ")";
    }

    private final Interceptor createUserAgentInterceptor() {
        Interceptor.Companion companion = Interceptor.Companion;
        return new Interceptor() {
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Intrinsics.checkNotNull(chain, "chain");
                // addHeader appends rather than replaces, so a User-Agent set earlier in the chain
                // stays alongside this one.
                return chain.proceed(chain.request().newBuilder().addHeader("User-Agent", userAgent).build());
            }
        };
    }

    public List<Interceptor> getInterceptors() {
        return CollectionsKt.listOf(createUserAgentInterceptor());
    }
}
