/*
 * Collects OkHttp clients. addClient is synchronized, so registrations from several threads all
 * land in the list.
 */
package app.api.error;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public final class NetworkCallCanceller {
    private final List<OkHttpClient> clients = new ArrayList<>();

    public final synchronized void addClient(OkHttpClient client) {
        this.clients.add(client);
    }
}
