// In-memory stand-in for the app's backend, which can't be had here: it serves the paths of the
// app's Retrofit interfaces (ApiService, AuthApi, VersionsApi, DocumentApi, SignatureApi,
// DecryptLinkApi, ReviewApi) on this machine, from a seed file, keeping in memory what the app
// creates or changes. A sign-in checks the password and issues the token that later calls carry.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final java.util.concurrent.ExecutorService workers = java.util.concurrent.Executors.newCachedThreadPool();
    private boolean holdUploads;
    private String viewer;

    public Backend(Path seed, int port) throws IOException {
        this.store = new Store(seed);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::serve);
        this.server.setExecutor(this.workers);
        Routes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        Backend backend = new Backend(seed, port).start();
        System.out.println("backend: listening on " + backend.baseUrl());
    }

    public Backend start() {
        this.server.start();
        return this;
    }

    public void stop() {
        holdUploads(false);
        this.server.stop(0);
        this.workers.shutdown();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    /** The requests received so far, as "METHOD path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(this.requests);
    }

    /**
     * Sets a workspace's plan status, its "paywall_status" as the app's PaywallStatus factory reads it:
     * FREE (the seed's), PAID, BLOCKED or RESTRICTED.
     */
    public void setPaywallStatus(String subdomain, String status) {
        JsonObject organization = this.store.first("organizations", o -> subdomain.equals(Store.attribute(o, "subdomain")));
        Store.attributes(organization).addProperty("paywall_status", status);
    }

    /** Puts the Android app under maintenance with this message, or ends it (null). */
    public void setMaintenance(String message) {
        for (JsonObject entry : this.store.find("product_maintenances", m -> "android_mobile_maintenance_modes".equals(Store.attribute(m, "kind")))) {
            this.store.remove("product_maintenances", Store.id(entry));
        }
        if (message != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "product_maintenances");
            this.store.put(entry);
            Store.attributes(entry).addProperty("kind", "android_mobile_maintenance_modes");
            Store.attributes(entry).addProperty("message", message);
        }
    }

    /** The code that a forgot-password request sent to this email, as the user reads it in the mail. */
    public String resetCode(String email) {
        return this.resetCodes.get(email);
    }

    /** The push token body the app last sent for this user id, or null. */
    public String deviceToken(String userId) {
        com.google.gson.JsonElement body = this.store.seed.getAsJsonObject("device_tokens").get(userId);
        return body == null ? null : body.toString();
    }

    /** The review bodies the app has sent, in the order received. */
    public List<String> reviews() {
        List<String> reviews = new ArrayList<>();
        this.store.seed.getAsJsonArray("reviews").forEach(review -> reviews.add(review.toString()));
        return reviews;
    }

    interface Handler {
        Answer handle(Call call);
    }

    void route(String method, String pattern, boolean open, Handler handler) {
        this.routes.add(new Route(method, Pattern.compile("/?" + pattern), open, handler));
    }

    String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        this.tokens.put(token, userId);
        return token;
    }

    void revokeToken(String token) {
        this.tokens.remove(token);
    }

    String userOf(String token) {
        return token == null ? null : this.tokens.get(token);
    }

    void revokeTokens(String userId) {
        this.tokens.values().removeIf(userId::equals);
    }

    /** The user whose call is being answered; calls are answered one at a time. */
    String viewer() {
        return this.viewer;
    }

    void saveResetCode(String email, String code) {
        this.resetCodes.put(email, code);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        synchronized (this) {
            this.requests.add(exchange.getRequestMethod() + " " + path);
        }
        Answer answer;
        synchronized (this) {
            try {
                answer = dispatch(exchange, path);
            } catch (RuntimeException e) {
                answer = Answer.error(500, String.valueOf(e));
            }
        }
        byte[] bytes = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer dispatch(HttpExchange exchange, String path) throws IOException {
        boolean pathFound = false;
        for (Route route : this.routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Call call = new Call(this, exchange, matcher);
            if (!route.open && (call.userId == null || call.userId.isEmpty())) {
                return Answer.error(401, "Unauthenticated.");
            }
            JsonObject blocked = route.open || call.subdomain == null ? null : this.store.first("organizations",
                    o -> call.subdomain.equals(Store.attribute(o, "subdomain")) && "BLOCKED".equals(Store.attribute(o, "paywall_status")));
            if (blocked != null) {
                return Answer.forbiddenWorkspace(this.store, blocked, call.user());
            }
            this.viewer = call.userId;
            return route.handler.handle(call);
        }
        return Answer.error(pathFound ? 405 : 404, "No route for " + exchange.getRequestMethod() + " " + path);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, Pattern pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.open = open;
            this.handler = handler;
        }
    }

    static final class Call {
        final Store store;
        final Matcher path;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonElement body;
        final String token;
        final String userId;
        final String subdomain;
        final String base;
        final String rawPath;

        Call(Backend backend, HttpExchange exchange, Matcher path) throws IOException {
            this.store = backend.store;
            this.path = path;
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
            this.rawPath = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int at = pair.indexOf('=');
                    String key = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), "UTF-8");
                    this.query.put(key, at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = null;
            try {
                parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                parsed = null;
            }
            this.body = parsed;
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            this.token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            this.userId = this.token == null ? null : backend.tokens.get(this.token);
            this.subdomain = exchange.getRequestHeaders().getFirst("organization-domain");
        }

        String param(int group) {
            return this.path.group(group);
        }

        JsonObject user() {
            return this.store.get("users", this.userId);
        }

        /** A value of the "meta" of a JSON body, as the auth calls send it, or of the body itself (LoginWithEmailBody). */
        String meta(String name) {
            JsonObject body = this.body != null && this.body.isJsonObject() ? this.body.getAsJsonObject() : new JsonObject();
            JsonElement value = body.get("meta") != null && body.get("meta").isJsonObject() ? body.getAsJsonObject("meta").get(name) : null;
            value = value == null ? body.get(name) : value;
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /** A page of the list, with the links of this request's path. */
        JsonObject page(List<JsonObject> list) {
            return this.store.page(list, this.query, this.base + this.rawPath.replaceFirst("^/", ""));
        }

        /** The "data" of a JSON:API body: one resource object, or several. */
        List<JsonObject> data() {
            List<JsonObject> data = new ArrayList<>();
            JsonElement element = this.body != null && this.body.isJsonObject() ? this.body.getAsJsonObject().get("data") : null;
            if (element != null && element.isJsonArray()) {
                element.getAsJsonArray().forEach(item -> data.add(item.getAsJsonObject()));
            } else if (element != null && element.isJsonObject()) {
                data.add(element.getAsJsonObject());
            }
            return data;
        }
    }

    static final class Answer {
        final int status;
        final byte[] body;
        final String contentType;

        Answer(int status, String body, String contentType) {
            this(status, body.getBytes(StandardCharsets.UTF_8), contentType);
        }

        Answer(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Answer bytes(byte[] body, String contentType) {
            return new Answer(200, body, contentType);
        }

        static Answer json(JsonElement body) {
            return new Answer(200, new Gson().toJson(body), "application/vnd.api+json");
        }

        static Answer ok() {
            return new Answer(200, "{}", "application/json");
        }

        static Answer error(int status, String detail) {
            JsonObject error = new JsonObject();
            error.addProperty("status", String.valueOf(status));
            error.addProperty("detail", detail);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return new Answer(status, new Gson().toJson(body), "application/json");
        }

        /** A workspace closed by its plan: the error's meta names the workspace and the user's role in it. */
        static Answer forbiddenWorkspace(Store store, JsonObject organization, JsonObject user) {
            JsonObject member = store.first("organization_users", m -> store.related(m, "organization").contains(organization) && store.related(m, "user").contains(user));
            List<JsonObject> role = member == null ? new ArrayList<>() : store.related(member, "role");
            JsonObject meta = new JsonObject();
            meta.addProperty("title", Store.id(organization));
            meta.addProperty("message", role.isEmpty() ? "" : Store.attribute(role.get(0), "code"));
            JsonObject error = new JsonObject();
            error.addProperty("status", "403");
            error.addProperty("detail", "The workspace's plan has ended.");
            error.add("meta", meta);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return new Answer(403, new Gson().toJson(body), "application/json");
        }

        static Answer token(String token) {
            JsonObject meta = new JsonObject();
            meta.addProperty("access_token", token);
            meta.addProperty("token_type", "Bearer");
            JsonObject body = new JsonObject();
            body.add("meta", meta);
            return new Answer(200, new Gson().toJson(body), "application/json");
        }
    }

    /** Sets the Android app versions the backend serves: the lowest supported and the recommended code. */
    public void setAndroidVersions(int min, int recommended) {
        JsonObject versions = this.store.all("mobile_versions").get(0);
        Store.attributes(versions).addProperty("min_code_version", min);
        Store.attributes(versions).addProperty("recommended_code_version", recommended);
    }

    /** Adds a seeded document to a slate (as its sender would on the web), after the slate's own documents. */
    public void addDocument(String packetId, String documentId) {
        JsonObject packet = this.store.get("packets", packetId);
        com.google.gson.JsonArray documents = new com.google.gson.JsonArray();
        this.store.related(packet, "documents").forEach(d -> documents.add(Store.reference("documents", Store.id(d))));
        documents.add(Store.reference("documents", documentId));
        Store.relate(packet, "documents", documents);
        Store.attributes(packet).addProperty("documents_count", documents.size());
    }

    /** Gives this audit event (id) this event type and dates it an hour ago, inside the week the audit trail shows first. */
    public void auditEvent(String id, String eventType) {
        JsonObject event = this.store.get("audit-trail-report", id);
        Store.attributes(event).addProperty("event_type", eventType);
        Store.attributes(event).addProperty("timestamp", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).minusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    /** Makes this slate (packet id) ask its users for the electronic consent, as "show_electronic_consent" tells the app. */
    public void requireConsent(String packetId) {
        this.store.related(this.store.get("packets", packetId), "users_packets_activity").forEach(a -> Store.attributes(a).addProperty("show_electronic_consent", true));
    }

    /**
     * Holds the file uploads that arrive from now on, as a slow network does: each is answered once
     * released (false). Other requests are answered meanwhile.
     */
    public synchronized void holdUploads(boolean hold) {
        this.holdUploads = hold;
        notifyAll();
    }

    /** Waits, letting other requests through, while uploads are held. */
    synchronized void awaitUploads() {
        while (this.holdUploads) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The values the app last sent for this form (document id), as the form builder keeps them, or null. */
    public String filledForm(String documentId) {
        JsonElement values = this.store.seed.getAsJsonObject("filled_forms").get(documentId);
        return values == null ? null : values.toString();
    }

    /** The support tickets the app has sent (category, email, message, domain), in the order received. */
    public List<String> supportTickets() {
        List<String> tickets = new ArrayList<>();
        this.store.seed.getAsJsonObject("support").getAsJsonArray("tickets").forEach(ticket -> tickets.add(ticket.toString()));
        return tickets;
    }
}
