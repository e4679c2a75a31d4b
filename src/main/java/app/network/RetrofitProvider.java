/*
 * Builds a Retrofit implementation of an API interface from a base URL, the given OkHttp client,
 * an RxJava 2 call adapter and the supplied converter factories.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitProvider {

    public final <T> T createApi(String baseUrl, Class<T> apiInterface, OkHttpClient httpClient, List<? extends Converter.Factory> converterFactory) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        // createWithScheduler makes each returned Rx type subscribe on Schedulers.io, so calls run
        // off the caller's thread. Retrofit only accepts a baseUrl whose path ends in a slash.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        for (Converter.Factory factory : converterFactory) {
            builder.addConverterFactory(factory);
        }
        // A new Retrofit instance is built on every call, so separate APIs share only the client
        // and factories passed in.
        return builder.build().create(apiInterface);
    }
}
