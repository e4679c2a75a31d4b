/*
 * Builds the Retrofit-backed DocumentApi for Koin. It resolves an ErrorCodeProvider, interceptors,
 * a converter-factory provider, an HttpClientFactory, BaseConfig and a RetrofitProvider from the
 * same scope. These are wired into one OkHttp client and one API proxy. ModuleConfigurator
 * registers this definition as a factory, so each resolution of DocumentApi runs the whole chain
 * again and yields a fresh client and proxy.
 */
package app.document.api;

import com.alratia.api_document_manager.entities.gson_extras.HtmlFormGsonProvider;

import app.config.BaseConfig;
import app.api.error.ErrorCodeProvider;
import app.network.ConverterFactoryProvider;
import app.network.HttpClientFactory;
import app.network.HttpClientParams;
import app.network.RetrofitProvider;
import d.a.network.NetworkModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;

final class ApiServiceDefinition extends Lambda<DocumentApi> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentApi> {
  public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

  ApiServiceDefinition() {
    super(2);
  }

  @Override
  public final DocumentApi invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // The provider's subdomain becomes the first HttpClientParams argument below; the remaining
    // arguments there are fixed.
    String title = ((ErrorCodeProvider) scope.get(Reflection.getOrCreateKotlinClass(ErrorCodeProvider.class), null, null)).getSubdomain();
    List interceptors = NetworkModule.getInterceptors$default(scope, false, 1, null);
    ArrayList converterFactories = new ArrayList<>();
    // The list holds exactly one factory, which wraps the Gson from HtmlFormGsonProvider, and it
    // is handed to createApi together with the client.
    converterFactories.add(((ConverterFactoryProvider) scope.get(Reflection.getOrCreateKotlinClass(ConverterFactoryProvider.class), null, null)).createConverterFactory(new ConverterFactoryProvider.ConverterType.GsonType(HtmlFormGsonProvider.Companion.provideGson())));
    OkHttpClient client = ((HttpClientFactory) scope.get(Reflection.getOrCreateKotlinClass(HttpClientFactory.class), null, null)).createClient(interceptors, new HttpClientParams(title, 0L, 45L, 0L, 10, null));
    // DocumentApi declares relative paths, so they resolve against this form-builder base URL.
    String baseUrl = ((BaseConfig) scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null)).getFormBuilderBaseUrl();
    return ((RetrofitProvider) scope.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).createApi(baseUrl, DocumentApi.class, client, converterFactories);
  }
}
