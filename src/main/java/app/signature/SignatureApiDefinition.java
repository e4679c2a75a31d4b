/*
 * Builds the SignatureApi for the Koin container. invoke looks up the error-code provider,
 * interceptors, converter factories, client factory, base config and Retrofit provider in the
 * given scope. It then creates an HTTP client and binds the interface to the gallery base URL.
 * SignatureModuleConfig registers it with kind Single, so Koin keeps one built instance.
 */
package app.signature;

import d.a.network.NetworkModule;
import app.network.NetworkModuleKt;
import app.network.RetrofitProvider;
import app.network.HttpClientFactory;
import app.network.HttpClientParams;
import app.config.BaseConfig;
import app.api.error.ErrorCodeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import java.util.List;

final class SignatureApiDefinition extends Lambda<SignatureApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SignatureApi> {
    public static final SignatureApiDefinition INSTANCE = new SignatureApiDefinition();

    SignatureApiDefinition() {
        super(2);
    }

    @Override
    public final SignatureApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each scope.get needs its type registered in the same container; the subdomain read here
        // only goes into the client parameters.
        String subdomain = ((ErrorCodeProvider) scope.get(Reflection.getOrCreateKotlinClass(ErrorCodeProvider.class), null, null)).getSubdomain();
        List interceptors = NetworkModule.getInterceptors$default(scope, false, 1, null);
        List factories = NetworkModuleKt.getAllFactories(scope);
        // Interceptors and the subdomain shape the client, while the converter factories are
        // handed to Retrofit below, so both signature calls run through these interceptors.
        OkHttpClient client = ((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null))
                .createClient(interceptors, new HttpClientParams(subdomain, 0L, 45L, 0L, 10, null));
        // Requests go to the gallery base URL from BaseConfig, with the relative paths from
        // SignatureApi appended.
        String baseUrl = ((BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null)).getGalleryBaseUrl();
        return ((RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null))
                .createApi(baseUrl, SignatureApi.class, client, factories);
    }
}
