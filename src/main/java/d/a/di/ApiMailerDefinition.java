/*
 * Builds the encrypted-link service for the DI container. It collects the shared default
 * interceptors plus those of the auth header provider, creates a Gson-backed converter list and an
 * OkHttp client, and creates a Retrofit DecryptLinkApi bound to the mailer API base URL. That API
 * and the container's ApiErrorHandler go to EncryptedLinkService. Every collaborator is resolved
 * from the Koin scope passed to invoke, so each must be declared in a loaded module or the lookup
 * fails.
 */
package d.a.di;

import app.api.error.ApiErrorHandler;

import app.config.BaseConfig;

import app.network.ConverterFactoryProvider;
import app.network.HttpClientFactory;
import app.network.RetrofitProvider;

import d.a.network.AuthHeaderProvider;
import d.a.network.NetworkModule;

import com.alratia.api_mailer.entities.EncryptedLinkService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import java.util.ArrayList;

final class ApiMailerDefinition extends Lambda<EncryptedLinkService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EncryptedLinkService> {
    public static final ApiMailerDefinition INSTANCE = new ApiMailerDefinition();

    ApiMailerDefinition() {
        super(2);
    }

    @Override
    public final EncryptedLinkService invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList interceptors = new ArrayList();
        // Default interceptors are placed ahead of the auth header interceptors in the list handed
        // to the client factory.
        interceptors.addAll(NetworkModule.getDefaultInterceptors(receiver));
        interceptors.addAll(((AuthHeaderProvider) receiver.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null)).getInterceptors());
        ArrayList converterFactories = new ArrayList();
        converterFactories.add(
                ((ConverterFactoryProvider) receiver.get(Reflection.getOrCreateKotlinClass(ConverterFactoryProvider.class), null, null))
                .createConverterFactory(new ConverterFactoryProvider.ConverterType.GsonType(null, 1, null)));
        OkHttpClient httpClient = ((HttpClientFactory) receiver.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null))
                .createDefaultClient(interceptors);
        String baseUrl = ((BaseConfig) receiver.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null)).getMailerApiUrl();
        // The client and converter list built above are passed together with the base URL, so this
        // API uses exactly that interceptor set.
        DecryptLinkApi api = ((RetrofitProvider) receiver.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null))
                .createApi(baseUrl, DecryptLinkApi.class, httpClient, converterFactories);
        return new EncryptedLinkService(api, (ApiErrorHandler) receiver.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null));
    }
}
