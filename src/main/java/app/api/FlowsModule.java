/*
 * Builds the Koin module that wires the network layer: a JSON:API ResourceConverter, Retrofit
 * clients for AuthApi, VersionsApi and ApiService, two API helpers and a BaseUrlProvider. Each
 * Retrofit definition takes interceptors and converter factories from the scope, builds an OkHttp
 * client through HttpClientFactory, takes a base URL from EnvironmentConfig, and hands all of
 * these to RetrofitProvider. The two definitions named flows_screen are factories bound to the
 * current workspace subdomain. The helpers also need Gson, BaseConfig and ApiErrorHandler to be
 * resolvable when first requested.
 */
package app.api;

import app.api.support.ApiEntityTypes;
import app.api.error.ApiErrorHandler;
import app.workspace.WorkspaceDomainHolder;
import app.core.config.env.EnvironmentConfig;
import d.a.network.NetworkModule;
import app.network.ObjectMapperFactory;
import app.network.HttpClientFactory;
import app.network.HttpClientParams;
import app.network.NetworkModuleKt;
import app.network.RetrofitProvider;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ModuleKt;

import java.util.List;

public final class FlowsModule {
    /**
     * Built once when the class loads; the two false flags leave definitions lazily created and
     * disallow overriding.
     */
    private static final Module module = ModuleKt.module(false, false, FlowsModule.FlowsModuleDefinitions.INSTANCE);

    /**
     * Returns the same prebuilt module on every call.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * Stateless Koin module-builder lambda held as a singleton; invoke passes the module to
     * defineModule.
     */
    static final class FlowsModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final FlowsModuleDefinitions INSTANCE = new FlowsModuleDefinitions();

        FlowsModuleDefinitions() {
            super(1);
        }

        /**
         * Registers eight definitions; Koin runs each definition lambda only when that type is
         * requested, so the order of registration here does not limit which definition depends on
         * which.
         */
        public final void defineModule(Module module) {
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            Kind singleKind = Kind.Single;
            BeanDefinition<com.github.jasminb.jsonapi.ResourceConverter> converterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class));
            // The converter is built by ObjectMapperFactory from the entity class list and, being
            // Single, is shared by both helpers.
            converterDefinition.setDefinition((scope, parameters) -> new ObjectMapperFactory().createMapper(ApiEntityTypes.getEntityClasses()));
            converterDefinition.setKind(singleKind);
            module.declareDefinition(converterDefinition, new Options(false, false));

            BeanDefinition<AuthApi> authApiDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthApi.class));
            authApiDefinition.setDefinition((scope, parameters) -> {
                // AuthApi and VersionsApi take the default interceptor list, whereas both
                // ApiService definitions call getInterceptors instead.
                List<Interceptor> interceptors = NetworkModule.getDefaultInterceptors(scope);
                List converterFactories = NetworkModuleKt.getAllFactories(scope);
                // Mask 2 leaves the second createClient argument at its default, so the null
                // passed in its place is ignored.
                OkHttpClient client = HttpClientFactory.createClient$default((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null), interceptors, null, 2, null);
                // Mask 1 leaves the first argument at its default, so no host is supplied here,
                // unlike the flows_screen ApiService, which passes the workspace subdomain.
                String baseUrl = EnvironmentConfig.getBaseUrlWithDefaults((EnvironmentConfig) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null, null), null, 1, null);
                RetrofitProvider retrofitProvider = (RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null);
                return retrofitProvider.createApi(baseUrl, AuthApi.class, client, converterFactories);
            });
            // Single kind: the client, its OkHttp instance and its base URL are fixed the first
            // time AuthApi is resolved.
            authApiDefinition.setKind(singleKind);
            module.declareDefinition(authApiDefinition, new Options(false, false));

            BeanDefinition<VersionsApi> versionsApiDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VersionsApi.class));
            versionsApiDefinition.setDefinition((scope, parameters) -> {
                List<Interceptor> interceptors = NetworkModule.getDefaultInterceptors(scope);
                List converterFactories = NetworkModuleKt.getAllFactories(scope);
                // Unlike AuthApi, this client comes from createDefaultClient rather than
                // createClient.
                OkHttpClient client = ((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null)).createDefaultClient(interceptors);
                String baseUrl = EnvironmentConfig.getBaseUrlWithDefaults((EnvironmentConfig) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null, null), null, 1, null);
                RetrofitProvider retrofitProvider = (RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null);
                return retrofitProvider.createApi(baseUrl, VersionsApi.class, client, converterFactories);
            });
            versionsApiDefinition.setKind(singleKind);
            module.declareDefinition(versionsApiDefinition, new Options(false, false));

            BeanDefinition<ApiService> apiServiceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ApiService.class));
            apiServiceDefinition.setDefinition((scope, parameters) -> {
                List interceptors = NetworkModule.getInterceptors$default(scope, false, 1, null);
                List converterFactories = NetworkModuleKt.getAllFactories(scope);
                OkHttpClient client = HttpClientFactory.createClient$default((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null), interceptors, null, 2, null);
                String baseUrl = EnvironmentConfig.getBaseUrlWithDefaults((EnvironmentConfig) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null, null), null, 1, null);
                RetrofitProvider retrofitProvider = (RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null);
                return retrofitProvider.createApi(baseUrl, ApiService.class, client, converterFactories);
            });
            // Every unqualified ApiService request shares this singleton client on the default
            // base URL.
            apiServiceDefinition.setKind(singleKind);
            module.declareDefinition(apiServiceDefinition, new Options(false, false));

            // The flows_screen name lets this definition sit beside the unqualified ApiService;
            // only callers that ask for that name get the workspace-bound client.
            StringQualifier qualifier = QualifierKt.named("flows_screen");
            Kind factoryKind = Kind.Factory;
            BeanDefinition<ApiService> flowsApiServiceDefinition = new BeanDefinition<>(qualifier, null, Reflection.getOrCreateKotlinClass(ApiService.class));
            flowsApiServiceDefinition.setDefinition((scope, parameters) -> {
                // The workspace subdomain sets both the HTTP client parameters and the base URL,
                // so the two stay aligned.
                String host = ((WorkspaceDomainHolder) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null)).getSubdomain();
                List interceptors = NetworkModule.getInterceptors$default(scope, false, 1, null);
                List converterFactories = NetworkModuleKt.getAllFactories(scope);
                // Mask 14 (binary 1110) marks the second to fourth HttpClientParams arguments as
                // defaulted, so the three 0L values are ignored and only host is really passed.
                OkHttpClient client = ((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null))
                        .createClient(interceptors, new HttpClientParams(host, 0L, 0L, 0L, 14, null));
                String baseUrl = ((EnvironmentConfig) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null, null)).getBaseUrl(host);
                RetrofitProvider retrofitProvider = (RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null);
                return retrofitProvider.createApi(baseUrl, ApiService.class, client, converterFactories);
            });
            // Factory kind reruns the lambda on every get, so each request rebuilds OkHttp and
            // Retrofit and uses the subdomain current at that moment.
            flowsApiServiceDefinition.setKind(factoryKind);
            module.declareDefinition(flowsApiServiceDefinition, new Options(false, false));

            // Singleton helper built from the unqualified clients, so all of its ApiService calls
            // go to the default base URL.
            BeanDefinition<AlratiaApi> apiHelperDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlratiaApi.class));
            apiHelperDefinition.setDefinition((scope, parameters) -> new AlratiaApi(
                    (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                    (VersionsApi) scope.get(Reflection.getOrCreateKotlinClass(VersionsApi.class), null, null),
                    (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                    (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null),
                    (com.github.jasminb.jsonapi.ResourceConverter) scope.get(Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class), null, null),
                    (BaseUrlProvider) scope.get(Reflection.getOrCreateKotlinClass(BaseUrlProvider.class), null, null),
                    (app.config.BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(app.config.BaseConfig.class), null, null),
                    (ApiErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null)));
            apiHelperDefinition.setKind(singleKind);
            module.declareDefinition(apiHelperDefinition, new Options(false, false));

            // Same helper type under a second name; it differs from the unqualified helper only in
            // the ApiService it receives.
            StringQualifier qualifier2 = QualifierKt.named("flows_screen_api_helper");
            BeanDefinition<AlratiaApi> flowsApiHelperDefinition = new BeanDefinition<>(qualifier2, null, Reflection.getOrCreateKotlinClass(AlratiaApi.class));
            flowsApiHelperDefinition.setDefinition((scope, parameters) -> {
                AuthApi authApi = (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
                VersionsApi versionsApi = (VersionsApi) scope.get(Reflection.getOrCreateKotlinClass(VersionsApi.class), null, null);
                StringQualifier flowsQualifier = QualifierKt.named("flows_screen");
                // Asking for flows_screen here gets the factory-built, subdomain-bound ApiService;
                // the other dependencies resolve the same way as for the unqualified helper.
                ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), flowsQualifier, null);
                Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                com.github.jasminb.jsonapi.ResourceConverter converter = (com.github.jasminb.jsonapi.ResourceConverter) scope.get(Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class), null, null);
                BaseUrlProvider baseUrlProvider = (BaseUrlProvider) scope.get(Reflection.getOrCreateKotlinClass(BaseUrlProvider.class), null, null);
                ApiErrorHandler errorHandler = (ApiErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null);
                return new AlratiaApi(authApi, versionsApi, apiService, gson, converter, baseUrlProvider, (app.config.BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(app.config.BaseConfig.class), null, null), errorHandler);
            });
            // Factory kind, so each request gets a new helper and with it a fresh ApiService for
            // the current subdomain.
            flowsApiHelperDefinition.setKind(factoryKind);
            module.declareDefinition(flowsApiHelperDefinition, new Options(false, false));

            BeanDefinition<BaseUrlProvider> baseUrlProviderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BaseUrlProvider.class));
            // BaseUrlProvider is served by ClientTokenProvider, which needs AuthApi, so resolving
            // it also resolves or creates the AuthApi singleton.
            baseUrlProviderDefinition.setDefinition((scope, parameters) -> new ClientTokenProvider(
                    (app.config.BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(app.config.BaseConfig.class), null, null),
                    (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null)));
            // Factory kind: every helper resolution builds a new ClientTokenProvider.
            baseUrlProviderDefinition.setKind(factoryKind);
            module.declareDefinition(baseUrlProviderDefinition, new Options(false, false));
        }

        @Override
        public Unit invoke(Module module) {
            defineModule(module);
            return Unit.INSTANCE;
        }
    }
}
