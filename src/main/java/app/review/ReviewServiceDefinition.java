package app.review;

import app.api.error.ApiErrorHandler;
import app.buildinfo.AppBuildConfig;
import app.config.BaseConfig;
import app.interceptor.NetworkModule;
import app.network.HttpClientFactory;
import app.network.NetworkModuleKt;
import app.network.RetrofitProvider;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

import j.u;
import j.x;

import java.util.List;

import m.h_2;

/**
 * Builds the ReviewService for the scope. Its ReviewApi uses the default client (30 s connect and
 * read), not createClient, and the converter factories from getAllFactories.
 */
final class ReviewServiceDefinition extends l_2<ReviewService> implements p<l.b.c.m.a, l.b.c.j.a, ReviewService> {
    public static final ReviewServiceDefinition INSTANCE = new ReviewServiceDefinition();

    ReviewServiceDefinition() {
        super(2);
    }

    @Override
    public final ReviewService g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        k_2.e(scope, "$receiver");
        k_2.e(parameters, "it");
        // Interceptors and factories are resolved first, because creating the client and the API
        // both need them.
        List<u> defaultInterceptors = NetworkModule.getDefaultInterceptors(scope);
        List<h_2.a> allFactories = NetworkModuleKt.getAllFactories(scope);
        x createDefaultClient = ((HttpClientFactory) scope.f(a0.b(HttpClientFactory.class), null, null)).createDefaultClient(defaultInterceptors);
        // This URL becomes the base URL that the relative review path is joined to.
        String reviewApiUrl = ((BaseConfig) scope.f(a0.b(BaseConfig.class), null, null)).getReviewPlatformApiUrl();
        Object retrofitProvider = scope.f(a0.b(RetrofitProvider.class), null, null);
        // BaseConfig is resolved a second time here for the service itself.
        return new ReviewService((ReviewApi) ((RetrofitProvider) retrofitProvider).createApi(reviewApiUrl, ReviewApi.class, createDefaultClient, allFactories),
             (AppBuildConfig) scope.f(a0.b(AppBuildConfig.class), null, null),
             (BaseConfig) scope.f(a0.b(BaseConfig.class), null, null),
             (ApiErrorHandler) scope.f(a0.b(ApiErrorHandler.class), null, null));
    }
}
