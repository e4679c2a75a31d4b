package app.network;

import i.c0.d.k_2;

import j.x;

import java.util.List;

import m.h_2;
import m.u;

public final class RetrofitProvider {

    /**
     * Builds an implementation of apiInterface on the given base URL and client. Factories are
     * added after the other settings, in list order.
     */
    public final <T> T createApi(String baseUrl, Class<T> apiInterface, x httpClient, List<? extends h_2.a> converterFactory) {
        k_2.e(baseUrl, "baseUrl");
        k_2.e(apiInterface, "apiInterface");
        k_2.e(httpClient, "httpClient");
        k_2.e(converterFactory, "converterFactory");
        // The settings are applied in this order: base URL, client, adapter.
        u.b_2 builder = new u.b_2().c(baseUrl).g(httpClient).a(m.z.a.h_2.d(f.b.y.a.b()));
        for (h_2.a factory : converterFactory) {
            builder.b(factory);
        }
        return builder.e().b(apiInterface);
    }
}
