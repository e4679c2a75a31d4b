// Part of the in-memory stand-in for the app's backend (see Backend.java): what each path does.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import backend.Backend.Answer;
import backend.Backend.Call;

final class Routes {
    private static final String V1 = "api/v1/";
    private static final String ID = "([^/]+)";

    private Routes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // Sign-in, tokens and passwords (AuthApi)
        b.route("POST", V1 + "auth/sign-in", true, c -> {
            JsonObject user = userByLogin(s, c.meta("username"));
            String password = user == null ? null : s.seed.getAsJsonObject("passwords").get(Store.id(user)).getAsString();
            if (password == null || !password.equals(c.meta("password"))) {
                return Answer.error(401, "The user credentials were incorrect.");
            }
            return Answer.token(b.issueToken(Store.id(user)));
        });
        b.route("POST", V1 + "auth/token", true, c -> {
            JsonObject client = s.seed.getAsJsonObject("client");
            if (!client.get("client_id").getAsString().equals(c.meta("client_id"))
                    || !client.get("client_secret").getAsString().equals(c.meta("client_secret"))) {
                return Answer.error(401, "Client authentication failed.");
            }
            return Answer.token(b.issueToken(""));
        });
        b.route("POST", V1 + "auth/social/token", true, c -> {
            String credential = c.meta("token") != null ? c.meta("token") : c.meta("code");
            JsonElement email = s.seed.getAsJsonObject("social").get(c.meta("provider") + ":" + credential);
            JsonObject user = email == null ? null : userByLogin(s, email.getAsString());
            return user == null ? Answer.error(401, "The social account is not linked.") : Answer.token(b.issueToken(Store.id(user)));
        });
        b.route("GET", V1 + "autologin/email", true, c -> {
            JsonElement email = s.seed.getAsJsonObject("hashes").get(String.valueOf(c.query.get("hash")));
            JsonObject user = email == null ? null : userByLogin(s, email.getAsString());
            return user == null ? Answer.error(404, "Unknown link.") : Answer.token(b.issueToken(Store.id(user)));
        });
        b.route("POST", V1 + "auth/forgot-password", true, c -> {
            if (userByLogin(s, c.meta("email")) == null) {
                return Answer.error(422, "We can't find a user with that email address.");
            }
            b.saveResetCode(c.meta("email"), String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000)));
            return Answer.ok();
        });
        b.route("POST", V1 + "auth/verify-forgot-password-token", true, c ->
                validResetCode(b, c) ? Answer.ok() : Answer.error(422, "This password reset token is invalid."));
        b.route("POST", V1 + "auth/change-password", true, c -> {
            if (!validResetCode(b, c)) {
                return Answer.error(422, "This password reset token is invalid.");
            }
            s.seed.getAsJsonObject("passwords").addProperty(Store.id(userByLogin(s, c.meta("email"))), c.meta("password"));
            b.saveResetCode(c.meta("email"), "");
            return Answer.ok();
        });
        b.route("POST", V1 + "auth/logout", false, c -> {
            b.revokeToken(c.token);
            return Answer.ok();
        });

        // Public and device-level reads
        b.route("GET", V1 + "product-maintenances/mobile/status", true, c -> Answer.json(s.page(s.all("product_maintenances"), c.query, "")));
        b.route("GET", V1 + "mobile/versions/android", true, c -> Answer.json(s.document(s.all("mobile_versions").get(0))));
        b.route("GET", V1 + "url-shortener/links", true, c -> byAttribute(s, "links", "short_key", c.query.get("short_url")));
        b.route("GET", "v1/r/decrypt", true, c -> {
            JsonElement link = s.seed.getAsJsonObject("encrypted_links").get(String.valueOf(c.query.get("link")));
            return link == null ? Answer.error(404, "Unknown link.") : Answer.json(link);
        });

        // The user and their settings
        b.route("GET", V1 + "users/me", false, c -> Answer.json(s.document(c.user())));
        b.route("PATCH", V1 + "users/" + ID, false, c -> patch(s, "users", c.param(1), c));
        b.route("PATCH", V1 + "users/" + ID + "/profile", false, c -> {
            JsonObject user = s.get("users", c.param(1));
            if (user == null) {
                return Answer.error(404, "Not found.");
            }
            for (JsonObject change : c.data()) {
                if ("users".equals(Store.type(change))) {
                    s.update(user, change);
                } else {
                    List<JsonObject> profile = s.related(user, "profile");
                    s.update(profile.isEmpty() ? user : profile.get(0), change);
                }
            }
            return Answer.json(s.document(user));
        });
        b.route("GET", V1 + "lookup/user-settings", false, c -> Answer.json(s.page(s.find("lookup-user_settings",
                r -> matches(c.query.get("filter[attribute]"), Store.attribute(r, "attribute"))), c.query, "")));
        b.route("PATCH", V1 + "user-settings/" + ID, false, c -> patch(s, "user_settings", c.param(1), c));
        b.route("POST", V1 + "users/" + ID + "/transfer-to-user", false, c -> Answer.ok());

        // Workspaces and their people
        b.route("GET", V1 + "subdomain/" + ID, false, c -> byAttribute(s, "subdomain", "subdomain", c.param(1)));
        b.route("GET", V1 + "organizations/select", false, c -> Answer.json(s.page(s.find("available_organizations",
                r -> !s.related(r, "organization").isEmpty()), c.query, "/" + V1 + "organizations/select")));
        b.route("GET", V1 + "organizations/" + ID, false, c -> get(s, "organizations", c.param(1)));
        b.route("POST", V1 + "organizations/" + ID + "/join", false, c -> {
            JsonObject organization = s.get("organizations", c.param(1));
            if (organization == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject member = s.first("organization_users", m -> related(s, m, "organization", organization) && related(s, m, "user", c.user()));
            if (member == null) {
                member = s.put(resource("organization_users", null));
                Store.attributes(member).addProperty("status", "active");
                Store.relate(member, "organization", Store.reference("organizations", Store.id(organization)));
                Store.relate(member, "user", Store.reference("users", c.userId));
                Store.relate(member, "role", Store.reference("participant_roles", firstId(s, "participant_roles")));
            }
            return Answer.json(s.document(member));
        });
        b.route("PATCH", V1 + "organizations/" + ID + "/relationships/owner", false, c -> {
            JsonObject organization = s.get("organizations", c.param(1));
            if (organization == null || c.data().isEmpty()) {
                return Answer.error(422, "An owner is required.");
            }
            Store.relate(organization, "owner", c.data().get(0));
            return Answer.ok();
        });
        b.route("GET", V1 + "organizations/" + ID + "/organization-users", false, c -> Answer.json(s.page(s.find("organization_users",
                m -> related(s, m, "organization", s.get("organizations", c.param(1))) && userMatches(s, m, c)), c.query, "")));
        b.route("DELETE", V1 + "organizations/" + ID + "/users/" + ID, false, c -> {
            JsonObject member = s.first("organization_users", m -> related(s, m, "organization", s.get("organizations", c.param(1)))
                    && related(s, m, "user", s.get("users", c.param(2))));
            return member == null ? Answer.error(404, "Not found.") : removed(s, member);
        });
        b.route("POST", V1 + "organizations/" + ID + "/users/invite", false, c -> {
            for (JsonObject invite : c.data()) {
                JsonObject member = s.put(resource("organization_users", null));
                Store.attributes(member).addProperty("status", "invited");
                s.update(member, invite);
                Store.relate(member, "organization", Store.reference("organizations", c.param(1)));
            }
            return Answer.ok();
        });
        b.route("PATCH", V1 + "organization-users", false, c -> {
            for (JsonObject change : c.data()) {
                JsonObject member = s.get("organization_users", change.has("id") ? change.get("id").getAsString() : null);
                s.update(member != null ? member : s.put(resource("organization_users", null)), change);
            }
            return Answer.ok();
        });
        b.route("PATCH", V1 + "organization-users/" + ID + "/role", false, c -> patch(s, "organization_users", c.param(1), c));
        b.route("GET", V1 + "organization-users/" + ID + "/profile", false, c -> {
            JsonObject member = s.get("organization_users", c.param(1));
            List<JsonObject> profile = member == null ? List.of() : s.related(member, "profile");
            return profile.isEmpty() ? Answer.error(404, "Not found.") : Answer.json(s.document(profile.get(0)));
        });
        b.route("PATCH", V1 + "organization-users/" + ID + "/profile", false, c -> {
            JsonObject member = s.get("organization_users", c.param(1));
            List<JsonObject> profile = member == null ? List.of() : s.related(member, "profile");
            if (profile.isEmpty()) {
                return Answer.error(404, "Not found.");
            }
            c.data().forEach(change -> s.update(profile.get(0), change));
            return Answer.ok();
        });
        b.route("PATCH", V1 + "requested-roles/" + ID, false, c -> patch(s, "role_requests", c.param(1), c));
        b.route("GET", V1 + "participant-roles", false, c -> Answer.json(s.page(s.all("participant_roles"), c.query, "")));

        // Groups (user tags)
        b.route("GET", V1 + "organizations/" + ID + "/tags", false, c -> Answer.json(s.page(s.find("user_tags",
                t -> related(s, t, "organization", s.get("organizations", c.param(1)))), c.query, "")));
        b.route("GET", V1 + "organizations/" + ID + "/users/" + ID + "/tags", false, c -> Answer.json(s.page(s.find("user_tags",
                t -> related(s, t, "organization", s.get("organizations", c.param(1))) && related(s, t, "users", s.get("users", c.param(2)))), c.query, "")));
        b.route("POST", V1 + "user-tags", false, c -> {
            if (c.data().isEmpty()) {
                return Answer.error(422, "A group is required.");
            }
            JsonObject tag = s.put(resource("user_tags", null));
            s.update(tag, c.data().get(0));
            return Answer.json(s.document(tag));
        });
        b.route("PATCH", V1 + "user-tags/" + ID, false, c -> patch(s, "user_tags", c.param(1), c));
        b.route("POST", V1 + "user-tags/" + ID + "/relationships/users", false, c -> members(s, c, true));
        b.route("DELETE", V1 + "user-tags/" + ID + "/relationships/users", false, c -> members(s, c, false));

        // Flows
        b.route("GET", V1 + "flows/all", false, c -> Answer.json(s.page(s.find("privavio",
                f -> !"archived".equals(Store.attribute(f, "status")) && member(s, f, c) && searched(f, c, "name")), c.query, "")));
        b.route("GET", V1 + "flows/archive", false, c -> Answer.json(s.page(s.find("privavio",
                f -> "archived".equals(Store.attribute(f, "status")) && member(s, f, c) && searched(f, c, "name")), c.query, "")));
        b.route("GET", V1 + "flows/search/privavio", false, c -> Answer.json(s.page(s.find("packets", p -> searched(p, c, "name")), c.query, "")));
        b.route("GET", V1 + "flows/packets/" + ID, false, c -> {
            JsonElement packet = s.seed.getAsJsonObject("hashes").get(c.param(1));
            return packet == null ? Answer.error(404, "Not found.") : get(s, "packets", packet.getAsString());
        });
        b.route("GET", V1 + "flows/" + ID, false, c -> get(s, "privavio", c.param(1)));
        b.route("PATCH", V1 + "flows/" + ID, false, c -> patch(s, "privavio", c.param(1), c));
        b.route("GET", V1 + "flows/" + ID + "/public/" + ID, false, c -> {
            JsonElement email = s.seed.getAsJsonObject("hashes").get(c.param(2));
            JsonObject user = email == null ? null : userByLogin(s, email.getAsString());
            return user == null ? Answer.error(404, "Not found.") : Answer.json(s.document(user));
        });
        b.route("GET", V1 + "flows/" + ID + "/public-links", false, c -> Answer.json(s.page(s.find("flow_public_links",
                l -> related(s, l, "flow", s.get("privavio", c.param(1)))), c.query, "")));
        b.route("PATCH", V1 + "flows/" + ID + "/public-links", false, c -> {
            for (JsonObject change : c.data()) {
                JsonObject link = s.get("flow_public_links", change.has("id") ? change.get("id").getAsString() : null);
                if (link != null) {
                    s.update(link, change);
                }
            }
            return Answer.ok();
        });
        b.route("PATCH", V1 + "flows/" + ID + "/customization", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null) {
                return Answer.error(404, "Not found.");
            }
            c.data().forEach(change -> s.related(flow, "flow_customize").forEach(r -> s.update(r, change)));
            return Answer.ok();
        });
        b.route("DELETE", V1 + "flows/" + ID + "/leave", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null) {
                return Answer.error(404, "Not found.");
            }
            JsonArray users = new JsonArray();
            s.related(flow, "users").stream().filter(u -> !Store.id(u).equals(c.userId))
                    .forEach(u -> users.add(Store.reference("users", Store.id(u))));
            Store.relate(flow, "users", users);
            return Answer.ok();
        });
        b.route("PATCH", V1 + "flows/" + ID + "/archive/move", false, c -> status(s, "privavio", c.param(1), "archived"));
        b.route("PATCH", V1 + "flows/" + ID + "/archive/restore", false, c -> status(s, "privavio", c.param(1), "active"));
        b.route("GET", V1 + "flows/" + ID + "/placeholders", false, c -> Answer.json(s.page(s.all("placeholders"), c.query, "")));
        b.route("POST", V1 + "flows/public/" + ID + "/public-links", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject packet = newPacket(s, flow, Store.attribute(flow, "name"));
            JsonObject link = s.put(resource("flow_public_link_packet", null));
            Store.attributes(link).addProperty("is_user_collaborator", false);
            Store.relate(link, "flow", Store.reference("privavio", Store.id(flow)));
            Store.relate(link, "packet", Store.reference("packets", Store.id(packet)));
            Store.relate(link, "user", Store.reference("users", c.userId));
            return Answer.json(s.document(link));
        });

        // Slates (packets) of a flow
        b.route("GET", V1 + "packets/all", false, c -> Answer.json(s.page(s.find("packets", p -> searched(p, c, "name")), c.query, "")));
        b.route("GET", V1 + "incoming-packets", false, c -> Answer.json(s.page(s.find("packets",
                p -> s.related(p, "users_packets_activity").stream().anyMatch(a -> "true".equals(Store.attribute(a, "is_incoming")))), c.query, "")));
        b.route("GET", V1 + "flows/" + ID + "/packets", false, c -> Answer.json(s.page(s.find("packets",
                p -> related(s, p, "privavio", s.get("privavio", c.param(1)))), c.query, "")));
        b.route("POST", V1 + "flows/" + ID + "/packets/blank", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            return flow == null ? Answer.error(404, "Not found.") : Answer.json(s.document(newPacket(s, flow, Store.attribute(flow, "name"))));
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID, false, c -> get(s, "packets", c.param(2)));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID, false, c -> patch(s, "packets", c.param(2), c));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID, false, c -> {
            JsonObject packet = s.get("packets", c.param(2));
            return packet == null ? Answer.error(404, "Not found.") : removed(s, packet);
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/packet-roles-new", false, c -> related(s, "packets", c.param(2), "available_roles", c));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/remind", false, c -> exists(s, "packets", c.param(2)));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/send/bulk", false, c -> status(s, "packets", c.param(2), "sent"));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/decline", false, c -> status(s, "packets", c.param(2), "declined"));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/approve-consent", false, c -> consent(s, c, false));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/decline-consent", false, c -> consent(s, c, true));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/finish", false, c -> status(s, "packets", c.param(2), "finished"));
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/send", false, c -> Answer.json(s.page(s.find("packet_send",
                r -> related(s, r, "packets", s.get("packets", c.param(2)))), c.query, "")));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/send", false, c -> {
            s.find("packet_send", r -> related(s, r, "packets", s.get("packets", c.param(2)))).forEach(r -> s.remove("packet_send", Store.id(r)));
            return Answer.ok();
        });
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/assign-role", false, c -> {
            for (JsonObject assign : c.data()) {
                JsonObject send = s.put(resource("packet_send", null));
                s.update(send, assign);
                Store.relate(send, "packets", Store.reference("packets", c.param(2)));
            }
            return status(s, "packets", c.param(2), "sent");
        });
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/unassign-share-accounts", false, c -> {
            s.find("share_accounts", r -> related(s, r, "packets", s.get("packets", c.param(2)))).forEach(r -> s.remove("share_accounts", Store.id(r)));
            return Answer.ok();
        });

        // Revisions and their documents
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/revisions", false, c -> {
            JsonObject packet = s.get("packets", c.param(2));
            if (packet == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject revision = s.put(resource("packet_revisions", null));
            Store.attributes(revision).addProperty("status", "draft");
            Store.relate(revision, "packets", Store.reference("packets", Store.id(packet)));
            JsonArray documents = new JsonArray();
            for (JsonObject document : s.related(packet, "documents")) {
                JsonObject item = s.put(resource("packet_revision_documents", null));
                Store.attributes(item).addProperty("status", "new");
                Store.relate(item, "document", Store.reference("documents", Store.id(document)));
                documents.add(Store.reference("packet_revision_documents", Store.id(item)));
            }
            Store.relate(revision, "documents", documents);
            Store.relate(packet, "latest_revisions", Store.reference("packet_revisions", Store.id(revision)));
            return Answer.json(s.document(revision));
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID, false, c -> get(s, "packet_revisions", c.param(3)));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID, false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(3));
            return revision == null ? Answer.error(404, "Not found.") : removed(s, revision);
        });
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID + "/send-author-invite", false, c -> exists(s, "packet_revisions", c.param(3)));
        b.route("GET", V1 + "packet-revisions", false, c -> Answer.json(s.page(s.all("packet_revisions"), c.query, "")));
        b.route("GET", V1 + "packet-revisions/" + ID + "/documents", false, c -> related(s, "packet_revisions", c.param(1), "documents", c));
        b.route("GET", V1 + "packet-revisions/" + ID + "/current-document", false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(1));
            List<JsonObject> documents = revision == null ? List.of() : s.related(revision, "documents");
            return documents.isEmpty() ? Answer.error(404, "Not found.") : Answer.json(s.document(documents.get(0)));
        });
        b.route("PATCH", V1 + "packet-revisions/" + ID + "/next-document", false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(1));
            if (revision == null) {
                return Answer.error(404, "Not found.");
            }
            List<JsonObject> documents = s.related(revision, "documents");
            String current = c.data().isEmpty() ? null : Store.attribute(c.data().get(0), "current_document_uid");
            for (int i = 0; i < documents.size(); i++) {
                String document = Store.id(s.related(documents.get(i), "document").get(0));
                if (document.equals(current)) {
                    Store.attributes(documents.get(i)).addProperty("status", "filled");
                    return i + 1 < documents.size() ? Answer.json(s.document(documents.get(i + 1))) : Answer.json(new JsonObject());
                }
            }
            return documents.isEmpty() ? Answer.error(404, "Not found.") : Answer.json(s.document(documents.get(0)));
        });
        b.route("GET", V1 + "documents/" + ID, false, c -> get(s, "documents", c.param(1)));
        b.route("GET", V1 + "documents/" + ID + "/permissions", false, c -> get(s, "document_permissions", c.param(1)));
        b.route("POST", V1 + "documents/" + ID + "/event", false, c -> exists(s, "documents", c.param(1)));

        // Export
        b.route("POST", V1 + "export", false, c -> {
            if (c.data().isEmpty()) {
                return Answer.error(422, "An export is required.");
            }
            JsonObject export = s.put(resource("export", null));
            s.update(export, c.data().get(0));
            Store.attributes(export).addProperty("status", "finished");
            return Answer.json(s.document(export));
        });
        b.route("GET", V1 + "export/" + ID, false, c -> get(s, "export", c.param(1)));

        // Contacts (address book)
        b.route("GET", V1 + "address-book/search", false, c -> {
            String type = "groups".equals(c.query.get("filter[entity_type]")) || "contact_groups".equals(c.query.get("type")) ? "contact_groups" : "contacts";
            return Answer.json(s.page(s.find(type, r -> searched(r, c, "contacts".equals(type) ? "email" : "title")
                    || searched(r, c, "first_name") || searched(r, c, "last_name")), c.query, ""));
        });
        b.route("POST", V1 + "address-book/contacts", false, c -> {
            if (c.data().isEmpty() || Store.attribute(c.data().get(0), "email") == null) {
                return Answer.error(422, "The email field is required.");
            }
            JsonObject contact = s.put(resource("contacts", null));
            s.update(contact, c.data().get(0));
            return Answer.json(s.document(contact));
        });
        b.route("PATCH", V1 + "address-book/contacts/" + ID, false, c -> patch(s, "contacts", c.param(1), c));
        b.route("DELETE", V1 + "address-book/contacts", false, c -> {
            c.data().forEach(r -> s.remove("contacts", Store.id(r)));
            return Answer.ok();
        });

        // Notifications and the push token
        b.route("GET", V1 + "notifications", false, c -> Answer.json(s.page(s.all("notifications"), c.query, "")));
        b.route("DELETE", V1 + "notifications/all", false, c -> {
            s.all("notifications").forEach(n -> s.remove("notifications", Store.id(n)));
            return Answer.ok();
        });
        b.route("POST", V1 + "notifications/read/all", false, c -> {
            s.all("notifications").forEach(n -> Store.attributes(n).addProperty("is_read", true));
            return Answer.ok();
        });
        b.route("POST", V1 + "notifications/device-tokens/upsert", false, c -> {
            s.seed.getAsJsonObject("device_tokens").add(c.userId, c.body == null ? JsonNull.INSTANCE : c.body);
            return Answer.ok();
        });
        b.route("DELETE", V1 + "notifications/device-tokens/" + ID, false, c -> {
            s.seed.getAsJsonObject("device_tokens").remove(c.userId);
            return Answer.ok();
        });

        // Audit trail
        b.route("GET", V1 + "audit-trail/report/organization/" + ID, false, c -> Answer.json(s.page(s.all("audit-trail-report"), c.query, "")));

        // Form builder (DocumentApi), signature gallery (SignatureApi), reviews (ReviewApi): plain JSON
        b.route("GET", "v1/form/get/" + ID, false, c -> plain(s, "forms", c.param(1)));
        b.route("GET", "v1/form/" + ID + "/mobile-content-version", false, c -> plain(s, "form_versions", c.param(1)));
        b.route("POST", "v1/form/fill", false, c -> {
            JsonObject request = c.body == null ? new JsonObject() : c.body.getAsJsonObject();
            String document = request.has("documentId") ? request.get("documentId").getAsString() : null;
            if (document == null || !s.seed.getAsJsonObject("forms").has(document)) {
                return Answer.error(404, "Not found.");
            }
            s.seed.getAsJsonObject("filled_forms").add(document, request);
            return plain(s, "forms", document);
        });
        b.route("POST", "v1/form/" + ID + "/attachment", false, c -> {
            JsonObject attachment = c.body == null ? new JsonObject() : c.body.getAsJsonObject().deepCopy();
            String id = String.valueOf(s.seed.getAsJsonObject("attachments").size() + 1);
            attachment.addProperty("id", id);
            s.seed.getAsJsonObject("attachments").add(c.param(1) + "/" + id, attachment);
            return Answer.json(attachment);
        });
        b.route("GET", "v1/form/" + ID + "/attachment/file/" + ID, false, c -> plain(s, "attachments", c.param(1) + "/" + c.param(2)));
        b.route("GET", "signatures/list", false, c -> {
            JsonObject list = new JsonObject();
            list.addProperty("result", "success");
            list.add("data", s.seed.getAsJsonArray("signatures"));
            return Answer.json(list);
        });
        b.route("POST", "image-signatures/add", false, c -> {
            if (c.body == null || !c.body.isJsonObject()) {
                return Answer.error(422, "A signature is required.");
            }
            JsonObject signature = c.body.getAsJsonObject().deepCopy();
            signature.addProperty("id", String.valueOf(s.seed.getAsJsonArray("signatures").size() + 1));
            s.seed.getAsJsonArray("signatures").add(signature);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", true);
            answer.add("data", signature);
            return Answer.json(answer);
        });
        b.route("POST", V1 + "review", true, c -> {
            s.seed.getAsJsonArray("reviews").add(c.body == null ? JsonNull.INSTANCE : c.body);
            return Answer.ok();
        });
    }

    private static JsonObject resource(String type, String id) {
        JsonObject resource = new JsonObject();
        resource.addProperty("type", type);
        if (id != null) {
            resource.addProperty("id", id);
        }
        return resource;
    }

    private static JsonObject userByLogin(Store s, String login) {
        return login == null ? null : s.first("users", u -> login.equalsIgnoreCase(Store.attribute(u, "email"))
                || login.equalsIgnoreCase(Store.attribute(u, "username")));
    }

    private static boolean validResetCode(Backend b, Call c) {
        String code = c.meta("email") == null ? null : b.resetCode(c.meta("email"));
        return code != null && !code.isEmpty() && code.equals(c.meta("token"));
    }

    private static boolean related(Store s, JsonObject resource, String relationship, JsonObject target) {
        return target != null && s.related(resource, relationship).contains(target);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    /** "search" (or "filter[keyword]") matches the start of any word of the attribute, case aside. */
    private static boolean searched(JsonObject resource, Call c, String attribute) {
        String search = c.query.containsKey("search") ? c.query.get("search") : c.query.get("filter[keyword]");
        String value = Store.attribute(resource, attribute);
        return search == null || search.isEmpty() || value != null && value.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static boolean member(Store s, JsonObject flow, Call c) {
        List<JsonObject> users = s.related(flow, "users");
        return users.isEmpty() || users.contains(c.user());
    }

    private static boolean userMatches(Store s, JsonObject member, Call c) {
        String status = c.query.get("filter[status]");
        String name = c.query.get("filter[user_full_name]");
        if (status != null && !status.equals(Store.attribute(member, "status"))) {
            return false;
        }
        if (name == null || name.isEmpty()) {
            return true;
        }
        for (JsonObject user : s.related(member, "user")) {
            String full = Store.attribute(user, "first_name") + " " + Store.attribute(user, "last_name");
            if (full.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static String firstId(Store s, String type) {
        return Store.id(s.all(type).get(0));
    }

    private static JsonObject newPacket(Store s, JsonObject flow, String name) {
        JsonObject packet = s.put(resource("packets", null));
        Store.attributes(packet).addProperty("name", name);
        Store.attributes(packet).addProperty("status", "draft");
        Store.attributes(packet).addProperty("is_blank", true);
        Store.relate(packet, "privavio", Store.reference("privavio", Store.id(flow)));
        JsonArray documents = new JsonArray();
        s.related(flow, "documents").forEach(d -> documents.add(Store.reference("documents", Store.id(d))));
        Store.relate(packet, "documents", documents);
        return packet;
    }

    private static Answer get(Store s, String type, String id) {
        JsonObject resource = s.get(type, id);
        return resource == null ? Answer.error(404, "Not found.") : Answer.json(s.document(resource));
    }

    private static Answer byAttribute(Store s, String type, String attribute, String value) {
        JsonObject resource = s.first(type, r -> value != null && value.equals(Store.attribute(r, attribute)));
        return resource == null ? Answer.error(404, "Not found.") : Answer.json(s.document(resource));
    }

    private static Answer patch(Store s, String type, String id, Call c) {
        JsonObject resource = s.get(type, id);
        if (resource == null) {
            return Answer.error(404, "Not found.");
        }
        c.data().forEach(change -> s.update(resource, change));
        return Answer.json(s.document(resource));
    }

    private static Answer status(Store s, String type, String id, String status) {
        JsonObject resource = s.get(type, id);
        if (resource == null) {
            return Answer.error(404, "Not found.");
        }
        Store.attributes(resource).addProperty("status", status);
        return Answer.json(s.document(resource));
    }

    private static Answer exists(Store s, String type, String id) {
        return s.get(type, id) == null ? Answer.error(404, "Not found.") : Answer.ok();
    }

    private static Answer removed(Store s, JsonObject resource) {
        s.remove(Store.type(resource), Store.id(resource));
        return Answer.ok();
    }

    private static Answer related(Store s, String type, String id, String relationship, Call c) {
        JsonObject resource = s.get(type, id);
        return resource == null ? Answer.error(404, "Not found.") : Answer.json(s.page(s.related(resource, relationship), c.query, ""));
    }

    private static Answer consent(Store s, Call c, boolean declined) {
        JsonObject packet = s.get("packets", c.param(2));
        if (packet == null) {
            return Answer.error(404, "Not found.");
        }
        s.related(packet, "users_packets_activity").forEach(a -> Store.attributes(a).addProperty("show_electronic_consent", false));
        return declined ? status(s, "packets", c.param(2), "declined") : Answer.json(s.document(packet));
    }

    private static Answer members(Store s, Call c, boolean add) {
        JsonObject tag = s.get("user_tags", c.param(1));
        if (tag == null) {
            return Answer.error(404, "Not found.");
        }
        JsonArray users = new JsonArray();
        for (JsonObject user : s.related(tag, "users")) {
            if (add || c.data().stream().noneMatch(r -> Store.id(r).equals(Store.id(user)))) {
                users.add(Store.reference("users", Store.id(user)));
            }
        }
        if (add) {
            c.data().forEach(r -> users.add(Store.reference("users", Store.id(r))));
        }
        Store.relate(tag, "users", users);
        return Answer.ok();
    }

    private static Answer plain(Store s, String section, String key) {
        JsonElement value = s.seed.getAsJsonObject(section).get(key);
        return value == null ? Answer.error(404, "Not found.") : Answer.json(value);
    }
}
