// Part of the in-memory stand-in for the app's backend (see Backend.java): the resources it keeps,
// as JSON:API resource objects, and the documents it answers with.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, Map<String, JsonObject>> resources = new LinkedHashMap<>();
    private final Map<String, java.util.function.Consumer<JsonObject>> metas = new LinkedHashMap<>();
    final JsonObject seed;
    private int nextId = 1000;

    public Store(Path seedFile) throws IOException {
        this.seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : this.seed.getAsJsonArray("resources")) {
            put(element.getAsJsonObject());
        }
    }

    public synchronized JsonObject put(JsonObject resource) {
        if (!resource.has("id") || resource.get("id").isJsonNull()) {
            resource.addProperty("id", String.valueOf(this.nextId++));
        }
        if (!resource.has("attributes")) {
            resource.add("attributes", new JsonObject());
        }
        if (!resource.has("relationships")) {
            resource.add("relationships", new JsonObject());
        }
        this.resources.computeIfAbsent(type(resource), key -> new LinkedHashMap<>()).put(id(resource), resource);
        return resource;
    }

    public synchronized JsonObject get(String type, String id) {
        Map<String, JsonObject> ofType = this.resources.get(type);
        return ofType == null || id == null ? null : ofType.get(id);
    }

    public synchronized JsonObject remove(String type, String id) {
        Map<String, JsonObject> ofType = this.resources.get(type);
        return ofType == null ? null : ofType.remove(id);
    }

    public synchronized List<JsonObject> all(String type) {
        Map<String, JsonObject> ofType = this.resources.get(type);
        return ofType == null ? new ArrayList<>() : new ArrayList<>(ofType.values());
    }

    public List<JsonObject> find(String type, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject resource : all(type)) {
            if (filter.test(resource)) {
                found.add(resource);
            }
        }
        return found;
    }

    public JsonObject first(String type, Predicate<JsonObject> filter) {
        List<JsonObject> found = find(type, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    static String type(JsonObject resource) {
        return resource.get("type").getAsString();
    }

    static String id(JsonObject resource) {
        return resource.get("id").getAsString();
    }

    static JsonObject attributes(JsonObject resource) {
        return resource.getAsJsonObject("attributes");
    }

    static String attribute(JsonObject resource, String name) {
        JsonElement value = attributes(resource).get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject reference(String type, String id) {
        JsonObject reference = new JsonObject();
        reference.addProperty("type", type);
        reference.addProperty("id", id);
        return reference;
    }

    /** The resources named by a relationship, one or many. */
    public List<JsonObject> related(JsonObject resource, String relationship) {
        List<JsonObject> related = new ArrayList<>();
        JsonObject relations = resource.getAsJsonObject("relationships");
        JsonObject relation = relations == null ? null : relations.getAsJsonObject(relationship);
        if (relation == null || relation.get("data") == null || relation.get("data").isJsonNull()) {
            return related;
        }
        JsonElement data = relation.get("data");
        JsonArray references = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        if (data.isJsonObject()) {
            references.add(data);
        }
        for (JsonElement element : references) {
            JsonObject found = get(type(element.getAsJsonObject()), id(element.getAsJsonObject()));
            if (found != null) {
                related.add(found);
            }
        }
        return related;
    }

    public static void relate(JsonObject resource, String relationship, JsonElement data) {
        JsonObject relation = new JsonObject();
        relation.add("data", data);
        resource.getAsJsonObject("relationships").add(relationship, relation);
    }

    /** Merges the attributes and relationships of a JSON:API resource object from a request. */
    public synchronized JsonObject update(JsonObject resource, JsonObject changes) {
        if (changes == null) {
            return resource;
        }
        JsonObject attributes = changes.getAsJsonObject("attributes");
        if (attributes != null) {
            for (Map.Entry<String, JsonElement> entry : attributes.entrySet()) {
                attributes(resource).add(entry.getKey(), entry.getValue());
            }
        }
        JsonObject relationships = changes.getAsJsonObject("relationships");
        if (relationships != null) {
            for (Map.Entry<String, JsonElement> entry : relationships.entrySet()) {
                resource.getAsJsonObject("relationships").add(entry.getKey(), entry.getValue());
            }
        }
        return resource;
    }

    /** A document of one resource with the resources it names, two levels deep. */
    public JsonObject document(JsonObject resource) {
        JsonObject document = new JsonObject();
        document.add("data", dressed(resource));
        document.add("included", included(List.of(resource)));
        return document;
    }

    /**
     * A page of a list: "page" counts from 1 (or "last_id" names the resource the page follows),
     * "per_page" defaults to 15; "sort" names attributes, comma-separated, each with "-" before it
     * for the descending order. The meta holds the page
     * figures under each name the app's meta classes read (PaginationMeta, NotifMeta, ContactsMeta,
     * ContactMeta, SearchPrivavioMeta), and links.last.href names the last page.
     */
    public JsonObject page(List<JsonObject> list, Map<String, String> query, String path) {
        String sort = query.get("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<JsonObject> order = null;
            for (String part : sort.split(",")) {
                String key = part.trim().startsWith("-") ? part.trim().substring(1) : part.trim();
                Comparator<JsonObject> next = Comparator.comparing(resource -> String.valueOf(attribute(resource, key)).toLowerCase(java.util.Locale.ROOT));
                next = part.trim().startsWith("-") ? next.reversed() : next;
                order = order == null ? next : order.thenComparing(next);
            }
            list.sort(order);
        }
        int perPage = number(query.get("per_page"), 15);
        int page = number(query.get("page"), 1);
        int lastPage = Math.max(1, (list.size() + perPage - 1) / perPage);
        int from = Math.min(list.size(), (page - 1) * perPage);
        // The slate search pages by a cursor instead: "last_id" starts the page after that resource
        String lastId = query.get("last_id");
        for (int i = 0; lastId != null && i < list.size(); i++) {
            from = lastId.equals(id(list.get(i))) ? i + 1 : from;
        }
        int to = Math.min(list.size(), from + perPage);
        List<JsonObject> shown = list.subList(from, to);
        JsonObject document = new JsonObject();
        JsonArray data = new JsonArray();
        shown.forEach(resource -> data.add(dressed(resource)));
        document.add("data", data);
        document.add("included", included(shown));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", list.size());
        pagination.addProperty("count", shown.size());
        pagination.addProperty("current_page", page);
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("total_pages", lastPage);
        JsonObject meta = pagination.deepCopy();
        meta.addProperty("from", shown.isEmpty() ? 0 : from + 1);
        meta.addProperty("to", to);
        meta.addProperty("last_page", lastPage);
        meta.addProperty("path", path);
        if (!shown.isEmpty()) {
            meta.addProperty("last_id", id(shown.get(shown.size() - 1)));
        }
        meta.add("pagination", pagination);
        document.add("meta", meta);
        JsonObject links = new JsonObject();
        JsonObject last = new JsonObject();
        last.addProperty("href", path + "?page=" + lastPage + "&per_page=" + perPage);
        links.add("last", last);
        document.add("links", links);
        return document;
    }

    /** The resources named by the primary ones, two levels deep, of the types the app's converter knows. */
    private JsonArray included(List<JsonObject> primary) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        List<JsonObject> level = primary;
        for (int depth = 0; depth < 2; depth++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject resource : level) {
                for (String relationship : resource.getAsJsonObject("relationships").keySet()) {
                    for (JsonObject related : related(resource, relationship)) {
                        String key = type(related) + "/" + id(related);
                        if (!primary.contains(related) && KNOWN.contains(type(related)) && found.put(key, related) == null) {
                            next.add(related);
                        }
                    }
                }
            }
            level = next;
        }
        JsonArray included = new JsonArray();
        found.values().forEach(resource -> included.add(dressed(resource)));
        return included;
    }

    /** Sets how the resources of a type get their "meta" each time they are answered. */
    public void meta(String type, java.util.function.Consumer<JsonObject> meta) {
        this.metas.put(type, meta);
    }

    private JsonObject dressed(JsonObject resource) {
        java.util.function.Consumer<JsonObject> meta = this.metas.get(type(resource));
        if (meta != null) {
            meta.accept(resource);
        }
        return resource;
    }

    /** The resource types the app's ResourceConverter registers (ApiEntityTypes); it refuses others in "included". */
    static final java.util.Set<String> KNOWN = java.util.Set.of("organizations", "profile", "users", "user_settings",
            "organization_users", "participant_roles", "privavio", "meta_permissions", "documents", "flow_catchems", "flow_customize",
            "lookup-user_settings", "packets", "flow_public_links", "participant_profiles", "packet_revisions", "packet_roles",
            "packet_send", "packet_signing_order", "contacts", "contact_groups", "invite_email_additions", "audit-trail-report",
            "notifications", "role_requests", "available_organizations", "subdomain", "users_packets_activity", "user_tags",
            "files", "share_accounts", "packet_roles_assign", "mobile_versions", "placeholders", "remind_packet_invite", "export",
            "export_items", "links", "flow_public_link_packet", "flow_roles", "packet_revision_documents", "next_document",
            "document_permissions", "product_maintenances", "flow_properties");

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value) < 1 ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
