package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitProvider {

    /**
     * Builds an implementation of apiInterface on the given base URL and client. Factories are
     * added after the other settings, in list order.
     */
    public final <T> T createApi(String baseUrl, Class<T> apiInterface, OkHttpClient httpClient, List<? extends h_2.a> converterFactory) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        // The settings are applied in this order: base URL, client, adapter.
        u.b_2 builder = new u.b_2().c(baseUrl).g(httpClient).a(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        for (h_2.a factory : converterFactory) {
            builder.b(factory);
        }
        return builder.e().b(apiInterface);
    }
}
