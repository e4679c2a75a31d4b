package app.network;

import app.api.error.NetworkCallCanceller;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * The factory gets the NetworkCallCanceller from the scope, so every client it builds registers
 * with that canceller.
 */
final class HttpClientFactoryDefinition extends l_2<HttpClientFactory> implements p<l.b.c.m.a, l.b.c.j.a, HttpClientFactory> {
    public static final HttpClientFactoryDefinition INSTANCE = new HttpClientFactoryDefinition();

    HttpClientFactoryDefinition() {
        super(2);
    }

    @Override
    public final HttpClientFactory g(l.b.c.m.a scope, l.b.c.j.a parameters) {
        k_2.e(scope, "$receiver");
        k_2.e(parameters, "it");
        Object canceller = scope.f(a0.b(NetworkCallCanceller.class), null, null);
        return new HttpClientFactory((NetworkCallCanceller) canceller);
    }
}
