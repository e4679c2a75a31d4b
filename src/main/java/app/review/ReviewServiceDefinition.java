/*
 * Koin definition that assembles ReviewService from network singletons. It resolves the default
 * interceptors and the standard converter factories, and builds an unpinned default client through
 * HttpClientFactory. It then reads the review platform URL from BaseConfig and has
 * RetrofitProvider create the ReviewApi. Finally it resolves the build config, base config and
 * error handler for the constructor.
 */
package app.review;

import app.api.error.ApiErrorHandler;
import app.buildinfo.AppBuildConfig;
import app.config.BaseConfig;
import d.a.network.NetworkModule;
import app.network.HttpClientFactory;
import app.network.NetworkModuleKt;
import app.network.RetrofitProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.List;

import retrofit2.Converter;

final class ReviewServiceDefinition extends Lambda<ReviewService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReviewService> {
    public static final ReviewServiceDefinition INSTANCE = new ReviewServiceDefinition();

    ReviewServiceDefinition() {
        super(2);
    }

    @Override
    public final ReviewService invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        List<Interceptor> defaultInterceptors = NetworkModule.getDefaultInterceptors(scope);
        List<Converter.Factory> allFactories = NetworkModuleKt.getAllFactories(scope);
        // createDefaultClient is used instead of createClient, so this client has no certificate
        // pinning and fixed 30-second connect and read timeouts; it is also registered with the
        // call canceller.
        OkHttpClient createDefaultClient = ((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null)).createDefaultClient(defaultInterceptors);
        // This URL becomes the Retrofit base URL, so ReviewApi's relative path is appended to it
        // and it must end in a slash.
        String reviewApiUrl = ((BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null)).getReviewPlatformApiUrl();
        Object retrofitProvider = scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null);
        return new ReviewService((ReviewApi) ((RetrofitProvider) retrofitProvider).createApi(reviewApiUrl, ReviewApi.class, createDefaultClient, allFactories),
             (AppBuildConfig) scope.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null),
             (BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null),
             (ApiErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null));
    }
}
