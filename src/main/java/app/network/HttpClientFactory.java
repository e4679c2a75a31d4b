/*
 * Creates OkHttp clients in two flavours and registers each one with the injected
 * NetworkCallCanceller before returning it. createClient pins certificates for the fixed service
 * hosts, plus an optional subdomain host, and takes all three timeouts from HttpClientParams.
 * createDefaultClient has no pinning and fixed 30-second connect and read timeouts. In both cases
 * interceptors are added in list order.
 */
package app.network;

import app.api.error.NetworkCallCanceller;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpClientFactory {
    private final NetworkCallCanceller networkCallCanceller;

    public HttpClientFactory(NetworkCallCanceller networkCallCanceller) {
        Intrinsics.checkNotNullParameter(networkCallCanceller, "networkCallCanceller");
        this.networkCallCanceller = networkCallCanceller;
    }

    /**
     * Default-argument bridge. Bit 1 of mask swaps in an empty interceptor list, and bit 2 swaps
     * in default params (mask 15: empty subdomain, 30-second timeouts). For example, mask 3
     * ignores both arguments.
     */
    public static OkHttpClient createClient$default(HttpClientFactory httpClientFactory, List list, HttpClientParams httpClientParams, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((mask & 2) != 0) {
            httpClientParams = new HttpClientParams(null, 0L, 0L, 0L, 15, null);
        }
        return httpClientFactory.createClient(list, httpClientParams);
    }

    public final OkHttpClient createClient(List<? extends Interceptor> interceptors, HttpClientParams httpClientParams) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(httpClientParams, "params");
        String subdomain = httpClientParams.getSubdomain();
        // Pin the service hosts, plus the configured subdomain if any
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        pinnerBuilder.add("service.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
        pinnerBuilder.add("my.service.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
        // An empty subdomain adds no third pin. For example, subdomain "eu" also pins
        // eu.service.example with the same key.
        if (subdomain.length() > 0) {
            pinnerBuilder.add(subdomain + ".service.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
        }
        CertificatePinner certificatePinner = pinnerBuilder.build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(httpClientParams.getTimeoutConnectionSeconds(), TimeUnit.SECONDS);
        builder.readTimeout(httpClientParams.getTimeoutReadSeconds(), TimeUnit.SECONDS);
        builder.writeTimeout(httpClientParams.getTimeoutWriteSeconds(), TimeUnit.SECONDS);
        // Added as application interceptors in list order, which is the order OkHttp runs them for
        // each call.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = builder.build();
        // Registration happens after build, so the canceller receives the same client instance
        // that callers get.
        this.networkCallCanceller.addClient(client);
        return client;
    }

    public final OkHttpClient createDefaultClient(List<? extends Interceptor> interceptors) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The write timeout is not set here and stays at OkHttp's builder default, unlike
        // createClient, which sets all three.
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = builder.build();
        this.networkCallCanceller.addClient(client);
        return client;
    }
}
