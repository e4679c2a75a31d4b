package d.a.di;

import app.api.error.ApiErrorHandler;

import app.config.BaseConfig;

import app.network.ConverterFactoryProvider;
import app.network.HttpClientFactory;
import app.network.RetrofitProvider;

import d.a.network.AuthHeaderProvider;
import d.a.network.NetworkModule;

import com.alratia.api_mailer.entities.EncryptedLinkService;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

import j.x;

import java.util.ArrayList;

final class ApiMailerDefinition extends l_2<EncryptedLinkService> implements p<l.b.c.m.a, l.b.c.j.a, EncryptedLinkService> {
    public static final ApiMailerDefinition INSTANCE = new ApiMailerDefinition();

    ApiMailerDefinition() {
        super(2);
    }

    @Override
    public final EncryptedLinkService g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        // Default interceptors are added first, then AuthHeaderProvider's. The organization header
        // and AuthInterceptorProvider's bearer header are not added to this client.
        ArrayList interceptors = new ArrayList();
        interceptors.addAll(NetworkModule.getDefaultInterceptors(receiver));
        interceptors.addAll(((AuthHeaderProvider) receiver.f(a0.b(AuthHeaderProvider.class), null, null)).getInterceptors());
        ArrayList converterFactories = new ArrayList();
        // Only the Default converter type is registered for this API.
        converterFactories.add(
                ((ConverterFactoryProvider) receiver.f(a0.b(ConverterFactoryProvider.class), null, null))
                .createConverterFactory(new ConverterFactoryProvider.ConverterType.Default(null, 1, null)));
        x httpClient = ((HttpClientFactory) receiver.f(a0.b(HttpClientFactory.class), null, null))
                .createDefaultClient(interceptors);
        String baseUrl = ((BaseConfig) receiver.f(a0.b(BaseConfig.class), null, null)).getMailerApiUrl();
        DecryptLinkApi api = ((RetrofitProvider) receiver.f(a0.b(RetrofitProvider.class), null, null))
                .createApi(baseUrl, DecryptLinkApi.class, httpClient, converterFactories);
        // API errors go to the ApiErrorHandler resolved from the same scope.
        return new EncryptedLinkService(api, (ApiErrorHandler) receiver.f(a0.b(ApiErrorHandler.class), null, null));
    }
}
