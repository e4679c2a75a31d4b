// Part of the in-memory stand-in for the app's backend (see Backend.java): what each path does.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
        b.route("DELETE", V1 + "auth/sessions", false, c -> {
            b.revokeTokens(c.userId);
            return Answer.ok();
        });
        b.route("GET", V1 + "status", true, c -> Answer.ok());
        b.route("POST", V1 + "users/" + ID + "/social-accounts", false, c -> {
            JsonObject user = s.get("users", c.param(1));
            String token = c.meta("token");
            if (user == null || token == null || token.isEmpty()) {
                return Answer.error(user == null ? 404 : 422, user == null ? "Not found." : "A token is required.");
            }
            JsonObject generated = s.get("users", b.userOf(token));
            if (generated == null || !"1".equals(Store.attribute(generated, "auto_generated"))) {
                return Answer.error(422, "The token names no auto-generated account.");
            }
            s.all("packets").stream().filter(p -> s.related(p, "users").contains(generated))
                    .forEach(p -> Store.relate(p, "users", Store.reference("users", Store.id(user))));
            b.revokeTokens(Store.id(generated));
            return Answer.ok();
        });

        // Public and device-level reads
        b.route("GET", V1 + "product-maintenances/mobile/status", true, c -> Answer.json(c.page(s.all("product_maintenances"))));
        b.route("GET", V1 + "mobile/versions/android", true, c -> Answer.json(s.document(s.all("mobile_versions").get(0))));
        b.route("GET", V1 + "url-shortener/links", true, c -> {
            // The app sends the whole short link (short_url); its last path segment is the key
            String shortUrl = String.valueOf(c.query.get("short_url"));
            return byAttribute(s, "links", "short_key", shortUrl.substring(shortUrl.lastIndexOf('/') + 1));
        });
        b.route("GET", "v1/r/decrypt", true, c -> {
            JsonElement link = s.seed.getAsJsonObject("encrypted_links").get(String.valueOf(c.query.get("link")));
            return link == null ? Answer.error(404, "Unknown link.") : Answer.json(link);
        });

        // The user and their settings
        b.route("GET", V1 + "users/me", false, c -> Answer.json(s.document(c.user())));
        b.route("PATCH", V1 + "users/" + ID, false, c -> {
            JsonObject user = s.get("users", c.param(1));
            if (user == null || !Store.id(user).equals(c.userId)) {
                return user == null ? Answer.error(404, "Not found.") : Answer.error(403, "Forbidden.");
            }
            JsonObject meta = null;
            for (JsonObject change : c.data()) {
                String password = Store.attribute(change, "password");
                if (password != null) {
                    JsonObject passwords = s.seed.getAsJsonObject("passwords");
                    JsonElement current = change.has("meta") ? change.getAsJsonObject("meta").get("current_password") : c.body.getAsJsonObject().getAsJsonObject("meta") == null ? null
                            : c.body.getAsJsonObject().getAsJsonObject("meta").get("current_password");
                    if (current == null || !current.getAsString().equals(passwords.get(c.userId).getAsString())) {
                        return Answer.error(422, "The current password is incorrect.");
                    }
                    passwords.addProperty(c.userId, password);
                    Store.attributes(change).remove("password");
                    meta = new JsonObject();
                    meta.addProperty("access_token", b.issueToken(c.userId));
                }
                s.update(user, change);
            }
            JsonObject document = s.document(user);
            if (meta != null) {
                document.add("meta", meta);
            }
            return Answer.json(document);
        });
        b.route("PATCH", V1 + "users/" + ID + "/profile", false, c -> {
            JsonObject user = s.get("users", c.param(1));
            if (user == null) {
                return Answer.error(404, "Not found.");
            }
            for (JsonObject change : c.data()) {
                List<JsonObject> profile = s.related(user, "profile");
                JsonObject own = new JsonObject();
                for (String name : List.of("first_name", "last_name", "email", "username")) {
                    JsonElement value = Store.attributes(change).remove(name);
                    if (value != null) {
                        own.add(name, value);
                    }
                }
                JsonObject userChange = new JsonObject();
                userChange.add("attributes", own);
                s.update(user, userChange);
                s.update("users".equals(Store.type(change)) || profile.isEmpty() ? user : profile.get(0), change);
            }
            return Answer.json(s.document(user));
        });
        b.route("GET", V1 + "lookup/user-settings", false, c -> Answer.json(c.page(s.find("lookup-user_settings",
                r -> matches(c.query.get("filter[attribute]"), Store.attribute(r, "attribute"))))));
        b.route("PATCH", V1 + "user-settings/" + ID, false, c -> patch(s, "user_settings", c.param(1), c));
        b.route("POST", V1 + "users/" + ID + "/transfer-to-user", false, c -> Answer.ok());

        // Workspaces and their people
        b.route("GET", V1 + "subdomain/" + ID, false, c -> byAttribute(s, "subdomain", "subdomain", c.param(1)));
        b.route("GET", V1 + "organizations/select", false, c -> {
            List<JsonObject> available = new ArrayList<>();
            for (JsonObject organization : s.all("organizations")) {
                JsonObject member = s.first("organization_users", m -> related(s, m, "organization", organization) && related(s, m, "user", c.user()));
                boolean canLaunch = member != null && "ACTIVE".equals(Store.attribute(member, "status"));
                String wanted = c.query.get("filter[can_launch]");
                if (wanted == null || wanted.isEmpty() || ("1".equals(wanted) || "true".equals(wanted)) == canLaunch) {
                    JsonObject item = resource("available_organizations", Store.id(organization));
                    item.add("attributes", new JsonObject());
                    item.add("relationships", new JsonObject());
                    Store.attributes(item).addProperty("can_launch", canLaunch ? 1 : 0);
                    Store.relate(item, "organization", Store.reference("organizations", Store.id(organization)));
                    available.add(item);
                }
            }
            return Answer.json(c.page(available));
        });
        s.meta("organizations", organization -> {
            JsonObject meta = new JsonObject();
            meta.addProperty("active_users_count", s.find("organization_users", m -> related(s, m, "organization", organization) && "ACTIVE".equals(Store.attribute(m, "status"))).size());
            meta.addProperty("auto_generated", "1".equals(Store.attribute(organization, "auto_generated")));
            organization.add("meta", meta);
        });
        b.route("GET", V1 + "organizations/" + ID, false, c -> get(s, "organizations", c.param(1)));
        b.route("POST", V1 + "organizations/" + ID + "/join", false, c -> {
            JsonObject organization = s.get("organizations", c.param(1));
            if (organization == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject member = s.first("organization_users", m -> related(s, m, "organization", organization) && related(s, m, "user", c.user()));
            if (member == null) {
                member = s.put(resource("organization_users", null));
                Store.attributes(member).addProperty("status", "ACTIVE");
                Store.relate(member, "organization", Store.reference("organizations", Store.id(organization)));
                Store.relate(member, "user", Store.reference("users", c.userId));
                Store.relate(member, "role", Store.reference("participant_roles", defaultRole(s)));
            }
            return Answer.json(s.document(member));
        });
        b.route("PATCH", V1 + "organizations/" + ID + "/relationships/owner", false, c -> {
            JsonObject organization = s.get("organizations", c.param(1));
            if (organization == null || c.data().isEmpty()) {
                return Answer.error(422, "An owner is required.");
            }
            Store.relate(organization, "owner", c.data().get(0));
            JsonObject owner = s.first("participant_roles", r -> "WORKSPACE_OWNER".equals(Store.attribute(r, "code")));
            JsonObject supervisor = s.first("participant_roles", r -> "SUPERVISOR".equals(Store.attribute(r, "code")));
            JsonObject newOwner = s.get("users", Store.id(c.data().get(0)));
            for (JsonObject member : s.find("organization_users", m -> related(s, m, "organization", organization))) {
                boolean isNewOwner = related(s, member, "user", newOwner);
                if (isNewOwner || related(s, member, "role", owner)) {
                    Store.relate(member, "role", Store.reference("participant_roles", Store.id(isNewOwner ? owner : supervisor)));
                }
            }
            return Answer.ok();
        });
        b.route("GET", V1 + "organizations/" + ID + "/organization-users", false, c -> {
            List<JsonObject> members = s.find("organization_users", m -> related(s, m, "organization", s.get("organizations", c.param(1))) && userMatches(s, m, c));
            if (String.valueOf(c.query.get("sort")).endsWith("user.full_name")) {
                members.sort(java.util.Comparator.comparing(m -> s.related(m, "user").stream().map(u -> fullName(u).toLowerCase(Locale.ROOT)).findFirst().orElse("")));
                if (c.query.get("sort").startsWith("-")) {
                    java.util.Collections.reverse(members);
                }
            }
            return Answer.json(c.page(members));
        });
        b.route("DELETE", V1 + "organizations/" + ID + "/users/" + ID, false, c -> {
            JsonObject member = s.first("organization_users", m -> related(s, m, "organization", s.get("organizations", c.param(1)))
                    && (Store.id(m).equals(c.param(2)) || related(s, m, "user", s.get("users", c.param(2)))));
            return member == null ? Answer.error(404, "Not found.") : removed(s, member);
        });
        b.route("POST", V1 + "organizations/" + ID + "/users/invite", false, c -> {
            if (s.get("organizations", c.param(1)) == null) {
                return Answer.error(404, "Not found.");
            }
            for (JsonObject invite : c.data()) {
                JsonElement emails = Store.attributes(invite).get("emails");
                for (JsonElement email : emails != null && emails.isJsonArray() ? emails.getAsJsonArray() : new JsonArray()) {
                    JsonObject user = userByLogin(s, email.getAsString());
                    if (user == null) {
                        user = s.put(resource("users", null));
                        Store.attributes(user).addProperty("email", email.getAsString());
                        Store.attributes(user).addProperty("status", "INVITED");
                        Store.attributes(user).addProperty("auto_generated", 0);
                    }
                    JsonObject invited = user;
                    if (s.first("organization_users", m -> related(s, m, "organization", s.get("organizations", c.param(1))) && related(s, m, "user", invited)) == null) {
                        JsonObject member = s.put(resource("organization_users", null));
                        Store.attributes(member).addProperty("status", "INVITED");
                        Store.attributes(member).addProperty("paid", 0);
                        Store.relate(member, "organization", Store.reference("organizations", c.param(1)));
                        Store.relate(member, "user", Store.reference("users", Store.id(user)));
                        Store.relate(member, "role", Store.reference("participant_roles", defaultRole(s)));
                    }
                }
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
        b.route("PATCH", V1 + "organization-users/" + ID + "/role", false, c -> {
            JsonObject member = s.get("organization_users", c.param(1));
            JsonObject role = c.data().isEmpty() ? null : s.get("participant_roles", Store.id(c.data().get(0)));
            if (member == null || role == null) {
                return Answer.error(member == null ? 404 : 422, member == null ? "Not found." : "A role is required.");
            }
            Store.relate(member, "role", Store.reference("participant_roles", Store.id(role)));
            return Answer.json(s.document(member));
        });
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
        b.route("PATCH", V1 + "requested-roles/" + ID, false, c -> {
            JsonObject request = s.get("role_requests", c.param(1));
            if (request == null) {
                return Answer.error(404, "Not found.");
            }
            c.data().forEach(change -> s.update(request, change));
            if ("approved".equalsIgnoreCase(Store.attribute(request, "state"))) {
                s.related(request, "organization_user").forEach(m -> s.related(request, "role")
                        .forEach(r -> Store.relate(m, "role", Store.reference("participant_roles", Store.id(r)))));
            }
            return Answer.json(s.document(request));
        });
        b.route("GET", V1 + "participant-roles", false, c -> Answer.json(c.page(s.all("participant_roles"))));

        // Groups (user tags)
        b.route("GET", V1 + "organizations/" + ID + "/tags", false, c -> Answer.json(c.page(s.find("user_tags",
                t -> related(s, t, "organization", s.get("organizations", c.param(1)))))));
        b.route("GET", V1 + "organizations/" + ID + "/users/" + ID + "/tags", false, c -> {
            JsonObject member = s.get("organization_users", c.param(2));
            JsonObject user = member != null && related(s, member, "organization", s.get("organizations", c.param(1)))
                    ? s.related(member, "user").stream().findFirst().orElse(null) : s.get("users", c.param(2));
            return Answer.json(c.page(s.find("user_tags", t -> related(s, t, "organization", s.get("organizations", c.param(1))) && related(s, t, "users", user))));
        });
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
        // A flow's permissions as it stands for the user: hiding while they see it, showing again once they have hidden it
        s.meta("meta_permissions", permissions -> {
            JsonObject flow = s.first("privavio", f -> related(s, f, "meta_permissions", permissions));
            if (flow != null && (Store.attributes(permissions).has("hide_flow") || Store.attributes(permissions).has("set_visible_flow"))) {
                JsonObject own = customization(s, flow, b.viewer(), false);
                boolean hidden = own != null && "false".equals(Store.attribute(own, "visible"));
                Store.attributes(permissions).addProperty("hide_flow", !hidden);
                Store.attributes(permissions).addProperty("set_visible_flow", hidden);
            }
        });
        b.route("GET", V1 + "flows/all", false, c -> Answer.json(c.page(s.find("privavio",
                f -> !"archived".equals(Store.attribute(f, "status")) && member(s, f, c) && flowFilters(s, f, c) && searched(f, c, "name")))));
        b.route("GET", V1 + "flows/archive", false, c -> Answer.json(c.page(s.find("privavio",
                f -> "archived".equals(Store.attribute(f, "status")) && member(s, f, c) && flowFilters(s, f, c) && searched(f, c, "name")))));
        b.route("GET", V1 + "flows/search/privavio", false, c -> Answer.json(c.page(s.find("packets", p -> slateFilters(s, p, c) && searched(p, c, "name")))));
        b.route("GET", V1 + "flows/packets/" + ID, false, c -> {
            JsonElement packet = s.seed.getAsJsonObject("hashes").get(c.param(1));
            return packet == null ? Answer.error(404, "Not found.") : get(s, "packets", packet.getAsString());
        });
        b.route("GET", V1 + "flows/" + ID, false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null) {
                return Answer.error(404, "Not found.");
            }
            List<JsonObject> packets = s.find("packets", p -> related(s, p, "privavio", flow));
            JsonObject meta = new JsonObject();
            meta.add("packets_info", counts("all_count", packets.size(), "draft_count", packets.stream().filter(p -> "DRAFT".equals(Store.attribute(p, "status"))).count(),
                    "finished_count", packets.stream().filter(p -> "FINISHED".equals(Store.attribute(p, "status"))).count(), "own_count", packets.size()));
            meta.add("documents_info", counts("all_count", s.related(flow, "documents").size(), "without_fields_count", 0));
            List<JsonObject> roles = s.related(flow, "flow_roles");
            meta.add("roles_info", counts("all_count", roles.size(), "count", roles.size()));
            meta.add("addons_info", counts("role_addons_count", 0));
            JsonObject document = s.document(flow);
            document.add("meta", meta);
            return Answer.json(document);
        });
        b.route("PATCH", V1 + "flows/" + ID, false, c -> patch(s, "privavio", c.param(1), c));
        b.route("GET", V1 + "flows/" + ID + "/public/" + ID, false, c -> {
            JsonElement email = s.seed.getAsJsonObject("hashes").get(c.param(2));
            JsonObject user = email == null ? null : userByLogin(s, email.getAsString());
            return user == null ? Answer.error(404, "Not found.") : Answer.json(s.document(user));
        });
        b.route("GET", V1 + "flows/" + ID + "/public-links", false, c -> Answer.json(c.page(s.find("flow_public_links",
                l -> related(s, l, "flow", s.get("privavio", c.param(1)))))));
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
            c.data().forEach(change -> s.update(customization(s, flow, c.userId, true), change));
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
        b.route("PATCH", V1 + "flows/" + ID + "/archive/move", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow != null) {
                Store.relate(flow, "archived_authors", Store.reference("users", c.userId));
            }
            return status(s, "privavio", c.param(1), "archived");
        });
        b.route("PATCH", V1 + "flows/" + ID + "/archive/restore", false, c -> status(s, "privavio", c.param(1), "active"));
        b.route("GET", V1 + "flows/" + ID + "/placeholders", false, c -> Answer.json(c.page(s.all("placeholders"))));
        b.route("POST", V1 + "flows/public/" + ID + "/public-links", true, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null || !Boolean.parseBoolean(String.valueOf(Store.attribute(flow, "is_public")))) {
                return Answer.error(404, "This flow has no public link.");
            }
            String userId = c.userId;
            if (userId == null || userId.isEmpty()) {
                JsonObject user = s.put(resource("users", null));
                Store.attributes(user).addProperty("auto_generated", 1);
                Store.attributes(user).addProperty("status", "ACTIVE");
                userId = Store.id(user);
            }
            JsonObject packet = newPacket(s, flow, Store.attribute(flow, "name"));
            Store.relate(packet, "users", Store.reference("users", userId));
            Store.relate(packet, "authors", Store.reference("users", userId));
            // The guest fills the role that the flow's public link is for
            JsonObject publicLink = s.first("flow_public_links", l -> related(s, l, "flow", flow));
            List<JsonObject> linkRole = publicLink == null ? List.of() : s.related(publicLink, "flow_role");
            String order = linkRole.isEmpty() ? null : Store.attribute(linkRole.get(0), "order");
            JsonObject role = s.related(packet, "available_roles").stream().filter(r -> order == null || order.equals(Store.attribute(r, "order"))).findFirst().orElse(null);
            if (role != null) {
                Store.attributes(role).addProperty("status", "assigned");
                Store.attributes(role).addProperty("access_granted", true);
                JsonArray signers = new JsonArray();
                signers.add(Store.reference("users", userId));
                Store.relate(role, "users", signers);
            }
            revision(s, packet, userId, role);
            JsonObject link = s.put(resource("flow_public_link_packet", null));
            Store.attributes(link).addProperty("is_user_collaborator", false);
            Store.attributes(link).addProperty("flow_url", c.base + "flows/" + Store.id(flow));
            Store.attributes(link).addProperty("subdomain", Store.attribute(s.related(flow, "organization").get(0), "subdomain"));
            Store.relate(link, "flow", Store.reference("privavio", Store.id(flow)));
            Store.relate(link, "packet", Store.reference("packets", Store.id(packet)));
            Store.relate(link, "user", Store.reference("users", userId));
            JsonObject meta = new JsonObject();
            meta.addProperty("access_token", b.issueToken(userId));
            link.add("meta", meta);
            return Answer.json(s.document(link));
        });

        // Slates (packets) of a flow
        b.route("GET", V1 + "packets/all", false, c -> Answer.json(c.page(s.find("packets", p -> slateFilters(s, p, c) && searched(p, c, "name")))));
        b.route("GET", V1 + "incoming-packets", false, c -> Answer.json(c.page(s.find("packets",
                p -> slateFilters(s, p, c) && searched(p, c, "name") && s.related(p, "users_packets_activity").stream().anyMatch(a -> "true".equals(Store.attribute(a, "is_incoming")))))));
        b.route("GET", V1 + "flows/" + ID + "/packets", false, c -> Answer.json(c.page(s.find("packets",
                p -> related(s, p, "privavio", s.get("privavio", c.param(1))) && slateFilters(s, p, c) && searched(p, c, "name")))));
        b.route("POST", V1 + "flows/" + ID + "/packets/blank", false, c -> {
            JsonObject flow = s.get("privavio", c.param(1));
            if (flow == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject packet = newPacket(s, flow, Store.attribute(flow, "name"));
            Store.relate(packet, "users", Store.reference("users", c.userId));
            Store.relate(packet, "authors", Store.reference("users", c.userId));
            Store.attributes(packet).getAsJsonObject("access").addProperty("send", true);
            // The new slate's draft holds all of the slate's roles, so its author fills it in any of them
            JsonObject draft = revision(s, packet, c.userId, null);
            JsonArray roles = new JsonArray();
            s.related(packet, "available_roles").forEach(r -> roles.add(Store.reference("packet_roles", Store.id(r))));
            Store.relate(draft, "packet_revision_roles", roles);
            return Answer.json(s.document(packet));
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID, false, c -> get(s, "packets", c.param(2)));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID, false, c -> patch(s, "packets", c.param(2), c));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID, false, c -> {
            JsonObject packet = s.get("packets", c.param(2));
            return packet == null ? Answer.error(404, "Not found.") : removed(s, packet);
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/packet-roles-new", false, c -> related(s, "packets", c.param(2), "available_roles", c));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/remind", false, c -> exists(s, "packets", c.param(2)));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/send/bulk", false, c -> sent(s, c, c.data()));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/invite", false, c -> sent(s, c, c.data()));
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/assign-share-accounts", false, c -> {
            if (s.get("packets", c.param(2)) == null) {
                return Answer.error(404, "Not found.");
            }
            for (JsonObject item : c.data()) {
                JsonObject account = s.put(resource("share_accounts", null));
                s.update(account, item);
                Store.relate(account, "packets", Store.reference("packets", c.param(2)));
            }
            return Answer.ok();
        });
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/decline", false, c -> status(s, "packets", c.param(2), "DECLINED"));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/approve-consent", false, c -> consent(s, c, false));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/decline-consent", false, c -> consent(s, c, true));
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/finish", false, c -> status(s, "packets", c.param(2), "FINISHED"));
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/send", false, c -> Answer.json(c.page(s.find("packet_send",
                r -> related(s, r, "packets", s.get("packets", c.param(2)))))));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/send", false, c -> {
            s.find("packet_send", r -> related(s, r, "packets", s.get("packets", c.param(2)))).forEach(r -> s.remove("packet_send", Store.id(r)));
            return Answer.ok();
        });
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/assign-role", false, c -> {
            for (JsonObject assign : c.data()) {
                JsonObject send = s.put(resource("packet_send", null));
                s.update(send, assign);
                Store.attributes(send).addProperty("type", "email");
                Store.attributes(send).addProperty("sender_uid", c.userId);
                Store.relate(send, "packets", Store.reference("packets", c.param(2)));
                JsonObject user = userByLogin(s, Store.attribute(send, "email"));
                List<JsonObject> roles = s.related(assign, "packet_roles");
                if (user != null) {
                    Store.relate(send, "users", Store.reference("users", Store.id(user)));
                    for (JsonObject role : roles) {
                        Store.attributes(role).addProperty("status", "assigned");
                        JsonArray users = new JsonArray();
                        s.related(role, "users").forEach(u -> users.add(Store.reference("users", Store.id(u))));
                        users.add(Store.reference("users", Store.id(user)));
                        Store.relate(role, "users", users);
                    }
                }
            }
            return status(s, "packets", c.param(2), "SENT");
        });
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/unassign-share-accounts", false, c -> {
            s.find("share_accounts", r -> related(s, r, "packets", s.get("packets", c.param(2)))).forEach(r -> s.remove("share_accounts", Store.id(r)));
            // The accounts the body names (by id or by value) leave the packet's roles
            List<String> values = new ArrayList<>();
            c.data().forEach(r -> values.add(r.has("id") ? r.get("id").getAsString() : Store.attribute(r, "value")));
            JsonObject packet = s.get("packets", c.param(2));
            for (JsonObject role : packet == null ? List.<JsonObject>of() : s.related(packet, "available_roles")) {
                JsonArray kept = new JsonArray();
                s.related(role, "share_accounts").stream().filter(a -> !values.contains(Store.attribute(a, "value")) && !values.contains(Store.id(a)))
                        .forEach(a -> kept.add(Store.reference("share_accounts", Store.id(a))));
                Store.relate(role, "share_accounts", kept);
            }
            return Answer.ok();
        });

        // Revisions and their documents: "documents" names the documents (SlateRevision reads them),
        // "revision_documents" the revision's own packet_revision_documents, in their order, each
        // "untouched" until it is the current one ("open"), "dirty" once filled, "done" once passed
        b.route("POST", V1 + "flows/" + ID + "/packets/" + ID + "/revisions", false, c -> {
            JsonObject packet = s.get("packets", c.param(2));
            if (packet == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject revision = revision(s, packet, c.userId, c.data().stream().flatMap(r -> s.related(r, "packet_revision_role").stream()).findFirst().orElse(null));
            return Answer.json(s.document(revision));
        });
        b.route("GET", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID, false, c -> get(s, "packet_revisions", c.param(3)));
        b.route("DELETE", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID, false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(3));
            if (revision == null) {
                return Answer.error(404, "Not found.");
            }
            s.related(revision, "revision_documents").forEach(item -> s.remove("packet_revision_documents", Store.id(item)));
            s.all("packets").stream().filter(p -> s.related(p, "latest_revisions").contains(revision))
                    .forEach(p -> p.getAsJsonObject("relationships").remove("latest_revisions"));
            return removed(s, revision);
        });
        b.route("PATCH", V1 + "flows/" + ID + "/packets/" + ID + "/revisions/" + ID + "/send-author-invite", false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(3));
            JsonObject user = c.data().isEmpty() ? null : Store.attribute(c.data().get(0), "email") == null ? null : userByLogin(s, Store.attribute(c.data().get(0), "email"));
            if (revision == null) {
                return Answer.error(404, "Not found.");
            }
            if (user != null) {
                Store.relate(revision, "owners", Store.reference("users", Store.id(user)));
            }
            return Answer.ok();
        });
        b.route("GET", V1 + "packet-revisions", false, c -> {
            String ids = c.query.get("filter[id]");
            return Answer.json(c.page(s.find("packet_revisions", r -> ids == null || ids.isEmpty() || List.of(ids.split(",")).contains(Store.id(r)))));
        });
        b.route("GET", V1 + "packet-revisions/" + ID + "/documents", false, c -> related(s, "packet_revisions", c.param(1), "revision_documents", c));
        b.route("GET", V1 + "packet-revisions/" + ID + "/current-document", false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(1));
            List<JsonObject> items = revision == null ? List.of() : s.related(revision, "revision_documents");
            JsonObject current = items.stream().filter(i -> !"done".equals(Store.attribute(i, "status"))).findFirst().orElse(items.isEmpty() ? null : items.get(items.size() - 1));
            return current == null ? Answer.error(404, "Not found.") : Answer.json(s.document(current));
        });
        b.route("PATCH", V1 + "packet-revisions/" + ID + "/next-document", false, c -> {
            JsonObject revision = s.get("packet_revisions", c.param(1));
            if (revision == null) {
                return Answer.error(404, "Not found.");
            }
            List<JsonObject> items = s.related(revision, "revision_documents");
            String current = c.data().isEmpty() ? null : Store.attribute(c.data().get(0), "current_document_uid");
            String wanted = c.data().isEmpty() ? null : Store.attribute(c.data().get(0), "next_document_uid");
            for (int i = 0; i < items.size(); i++) {
                String document = Store.id(s.related(items.get(i), "document").get(0));
                if (document.equals(current)) {
                    Store.attributes(items.get(i)).addProperty("status", "done");
                    int next = i + 1 < items.size() ? i + 1 : i;
                    for (int k = 0; wanted != null && k < items.size(); k++) {
                        next = wanted.equals(Store.id(s.related(items.get(k), "document").get(0))) ? k : next;
                    }
                    if (next != i && "untouched".equals(Store.attribute(items.get(next), "status"))) {
                        Store.attributes(items.get(next)).addProperty("status", "open");
                    }
                    return Answer.json(s.document(items.get(next)));
                }
            }
            return items.isEmpty() ? Answer.error(404, "Not found.") : Answer.json(s.document(items.get(0)));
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
            List<JsonObject> packet = s.related(export, "packet").isEmpty() ? s.related(export, "slate") : s.related(export, "packet");
            Store.attributes(export).addProperty("status", "finished");
            Store.attributes(export).addProperty("name", (packet.isEmpty() ? "slate" : Store.attribute(packet.get(0), "name")) + ".zip");
            JsonObject meta = new JsonObject();
            meta.addProperty("download_url", c.base + "downloads/export/" + Store.id(export));
            export.add("meta", meta);
            return Answer.json(s.document(export));
        });
        b.route("GET", V1 + "export/" + ID, false, c -> get(s, "export", c.param(1)));
        b.route("GET", "downloads/export/" + ID, true, c -> {
            JsonObject export = s.get("export", c.param(1));
            if (export == null) {
                return Answer.error(404, "Not found.");
            }
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                List<JsonObject> packet = s.related(export, "packet").isEmpty() ? s.related(export, "slate") : s.related(export, "packet");
                for (JsonObject document : packet.isEmpty() ? List.<JsonObject>of() : s.related(packet.get(0), "documents")) {
                    out.putNextEntry(new java.util.zip.ZipEntry(Store.attribute(document, "name") + ".txt"));
                    out.write(String.valueOf(s.seed.getAsJsonObject("filled_forms").get(Store.id(document))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    out.closeEntry();
                }
            } catch (java.io.IOException e) {
                return Answer.error(500, e.toString());
            }
            return Answer.bytes(zip.toByteArray(), "application/zip");
        });

        // Contacts (address book)
        b.route("GET", V1 + "address-book/search", false, c -> {
            String type = "contact_groups".equalsIgnoreCase(c.query.get("filter[entity_type]")) ? "contact_groups" : "contacts";
            JsonObject group = s.get("contact_groups", c.query.get("filter[group_uid]"));
            List<JsonObject> found = s.find(type, r -> (related(s, r, "owner", c.user()) || s.related(r, "owner").isEmpty())
                    && (group == null || s.related(group, "contacts").contains(r))
                    && (searched(r, c, "contacts".equals(type) ? "email" : "title") || searched(r, c, "first_name") || searched(r, c, "last_name")));
            for (JsonObject item : found) {
                JsonObject meta = new JsonObject();
                meta.addProperty("count", "contact_groups".equals(type) ? s.related(item, "contacts").size() : 1);
                item.add("meta", meta);
            }
            return Answer.json(c.page(found));
        });
        b.route("POST", V1 + "address-book/contacts", false, c -> {
            if (c.data().isEmpty() || Store.attribute(c.data().get(0), "email") == null) {
                return Answer.error(422, "The email field is required.");
            }
            JsonObject contact = s.put(resource("contacts", null));
            s.update(contact, c.data().get(0));
            Store.attributes(contact).addProperty("is_member", userByLogin(s, Store.attribute(contact, "email")) != null);
            Store.relate(contact, "owner", Store.reference("users", c.userId));
            return Answer.json(s.document(contact));
        });
        b.route("PATCH", V1 + "address-book/contacts/" + ID, false, c -> patch(s, "contacts", c.param(1), c));
        b.route("PATCH", V1 + "address-book/contacts", false, c -> {
            for (JsonObject change : c.data()) {
                JsonObject contact = s.get("contacts", change.has("id") ? change.get("id").getAsString() : null);
                if (contact != null) {
                    s.update(contact, change);
                }
            }
            return Answer.ok();
        });
        b.route("DELETE", V1 + "address-book/contacts", false, c -> {
            c.data().forEach(r -> s.remove("contacts", Store.id(r)));
            return Answer.ok();
        });

        // Notifications and the push token
        b.route("GET", V1 + "notifications", false, c -> {
            JsonObject page = c.page(mine(s, "notifications", c));
            page.getAsJsonObject("meta").addProperty("unread_count", mine(s, "notifications", c).stream().filter(n -> !"true".equals(Store.attribute(n, "is_read"))).count());
            return Answer.json(page);
        });
        b.route("DELETE", V1 + "notifications/all", false, c -> {
            mine(s, "notifications", c).forEach(n -> s.remove("notifications", Store.id(n)));
            return Answer.ok();
        });
        b.route("POST", V1 + "notifications/read/all", false, c -> {
            mine(s, "notifications", c).forEach(n -> Store.attributes(n).addProperty("is_read", true));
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
        b.route("GET", V1 + "audit-trail/report/organization/" + ID, false, c -> Answer.json(c.page(s.find("audit-trail-report",
                r -> related(s, r, "organization", s.get("organizations", c.param(1))) && searched(r, c, "text")
                        && within(Store.attribute(r, "timestamp"), c.query.get("filter[date_from]"), c.query.get("filter[date_to]"))))));

        // Form builder (DocumentApi), signature gallery (SignatureApi), reviews (ReviewApi): plain JSON.
        // A form (HtmlFormDocument) is kept by its document id; filling it sets its elements' defaultValue
        // (the app names each value by its element's title, a choice's by its name; a choice's options are kept by id, as the form holds them) and marks the document changed in the revisions.
        b.route("GET", "v1/form/get/" + ID, false, c -> plain(s, "forms", c.param(1)));
        b.route("GET", "v1/form/" + ID + "/mobile-content-version", false, c -> {
            JsonObject form = s.seed.getAsJsonObject("forms").getAsJsonObject(c.param(1));
            if (form == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject data = resource("mobile_content_version", c.param(1));
            JsonObject attributes = new JsonObject();
            attributes.add("version", form.get("version"));
            data.add("attributes", attributes);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Answer.json(answer);
        });
        b.route("POST", "v1/form/fill", false, c -> {
            JsonObject request = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            String id = request.has("id") ? request.get("id").getAsString() : null;
            JsonObject form = id == null ? null : s.seed.getAsJsonObject("forms").getAsJsonObject(id);
            if (form == null) {
                return Answer.error(404, "Not found.");
            }
            JsonObject values = request.has("json") && request.get("json").isJsonObject() ? request.getAsJsonObject("json") : new JsonObject();
            for (JsonElement element : form.getAsJsonObject("json").getAsJsonArray("elements")) {
                JsonObject field = element.getAsJsonObject();
                JsonElement value = field.has("title") && values.has(field.get("title").getAsString()) ? values.get(field.get("title").getAsString()) : values.get(field.get("name").getAsString());
                if (value != null && !value.isJsonNull()) {
                    element.getAsJsonObject().add("defaultValue", List.of("dropdown", "radiobutton", "checkbox").contains(field.get("type").getAsString()) ? optionIds(value) : value);
                }
            }
            s.seed.getAsJsonObject("filled_forms").add(id, values);
            JsonObject document = s.get("documents", id);
            if (document != null && !(request.has("isDraft") && request.get("isDraft").getAsBoolean())) {
                Store.attributes(document).addProperty("is_filled", true);
            }
            s.find("packet_revision_documents", i -> related(s, i, "document", document) && !"done".equals(Store.attribute(i, "status")))
                    .forEach(i -> Store.attributes(i).addProperty("status", "dirty"));
            return Answer.json(form);
        });
        b.route("POST", "v1/form/" + ID + "/attachment", false, c -> {
            b.awaitUploads();
            List<JsonObject> files = c.data();
            if (files.isEmpty() || Store.attribute(files.get(0), "file") == null) {
                return Answer.error(422, "A file is required.");
            }
            JsonObject attachments = s.seed.getAsJsonObject("attachments");
            String id = String.valueOf(attachments.size() + 1);
            JsonObject stored = new JsonObject();
            stored.addProperty("name", Store.attribute(files.get(0), "name"));
            stored.addProperty("file", Store.attribute(files.get(0), "file"));
            attachments.add(c.param(1) + "/" + id, stored);
            return Answer.json(attachment(c, c.param(1), id));
        });
        b.route("GET", "v1/form/" + ID + "/attachment/file/" + ID, false, c -> s.seed.getAsJsonObject("attachments").has(c.param(1) + "/" + c.param(2))
                ? Answer.json(attachment(c, c.param(1), c.param(2))) : Answer.error(404, "Not found."));
        b.route("GET", "downloads/attachment/" + ID + "/" + ID, true, c -> {
            JsonObject stored = s.seed.getAsJsonObject("attachments").getAsJsonObject(c.param(1) + "/" + c.param(2));
            return stored == null ? Answer.error(404, "Not found.")
                    : Answer.bytes(java.util.Base64.getMimeDecoder().decode(stored.get("file").getAsString().replaceFirst("^data:[^,]*,", "")), "application/octet-stream");
        });
        b.route("GET", "signatures/list", false, c -> {
            JsonArray mine = new JsonArray();
            s.seed.getAsJsonArray("signatures").forEach(e -> {
                if (c.userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                    mine.add(e);
                }
            });
            JsonObject list = new JsonObject();
            list.addProperty("result", "success");
            list.add("data", mine);
            return Answer.json(list);
        });
        b.route("POST", "image-signatures/add", false, c -> {
            JsonObject request = c.body == null || !c.body.isJsonObject() ? null : c.body.getAsJsonObject();
            if (request == null || !request.has("content")) {
                return Answer.error(422, "A signature is required.");
            }
            JsonArray signatures = s.seed.getAsJsonArray("signatures");
            JsonObject signature = request.deepCopy();
            String id = String.valueOf(signatures.size() + 1);
            JsonObject content = request.getAsJsonObject("content");
            signature.addProperty("id", id);
            signature.addProperty("userId", c.userId);
            signature.addProperty("subType", content.has("image") ? "image" : content.has("curves") ? "curve" : "text");
            signature.addProperty("url", c.base + "downloads/signature/" + id);
            if (signature.has("isDefault") && signature.get("isDefault").getAsBoolean()) {
                signatures.forEach(e -> {
                    if (c.userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                        e.getAsJsonObject().addProperty("isDefault", false);
                    }
                });
            }
            signatures.add(signature);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("url", signature.get("url").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("result", true);
            answer.add("data", data);
            return Answer.json(answer);
        });
        b.route("GET", "downloads/signature/" + ID, true, c -> {
            for (JsonElement e : s.seed.getAsJsonArray("signatures")) {
                JsonObject content = e.getAsJsonObject().getAsJsonObject("content");
                if (c.param(1).equals(e.getAsJsonObject().get("id").getAsString()) && content.has("image")) {
                    return Answer.bytes(java.util.Base64.getMimeDecoder().decode(content.get("image").getAsString().replaceFirst("^data:[^,]*,", "")), "image/png");
                }
            }
            return Answer.error(404, "Not found.");
        });
        b.route("POST", V1 + "review", true, c -> {
            if (c.body == null || !c.body.isJsonObject() || !c.body.getAsJsonObject().has("rating")) {
                return Answer.error(422, "A rating is required.");
            }
            s.seed.getAsJsonArray("reviews").add(c.body);
            return Answer.ok();
        });
        support(b);
    }

    // The support desk (ApiService's support calls, served here under the custom environment):
    // plain JSON. It knows no app token; a ticket names one of its categories and has a message.
    private static void support(Backend b) {
        JsonObject desk = b.store.seed.getAsJsonObject("support");
        b.route("GET", "support/app/request-category/list", true, c -> Answer.json(desk.getAsJsonArray("categories")));
        b.route("POST", "support/app/ticket", true, c -> {
            JsonObject ticket = c.body == null || !c.body.isJsonObject() ? null : c.body.getAsJsonObject();
            String category = ticket == null || !ticket.has("category") || ticket.get("category").isJsonNull() ? "" : ticket.get("category").getAsString();
            String message = ticket == null || !ticket.has("message") || ticket.get("message").isJsonNull() ? "" : ticket.get("message").getAsString();
            boolean known = false;
            for (JsonElement e : desk.getAsJsonArray("categories")) {
                known |= category.equals(e.getAsJsonObject().get("id").getAsString());
            }
            if (!known || message.trim().isEmpty()) {
                return Answer.error(422, known ? "A message is required." : "A problem is required.");
            }
            desk.getAsJsonArray("tickets").add(ticket);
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

    /** An attachment as the form builder answers it (DocumentAttachmentGson). */
    private static JsonObject attachment(Call c, String formId, String fileId) {
        JsonObject data = resource("document_attachments", fileId);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("type", "file");
        attributes.addProperty("subtype", "attachment");
        attributes.add("meta", new JsonArray());
        data.add("attributes", attributes);
        JsonObject meta = new JsonObject();
        meta.addProperty("download_url", c.base + "downloads/attachment/" + formId + "/" + fileId);
        data.add("meta", meta);
        JsonObject file = new JsonObject();
        file.add("data", resource("files", fileId));
        JsonObject relationships = new JsonObject();
        relationships.add("file", file);
        data.add("relationships", relationships);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** A choice's filled value ({"id": ...} or a list of them) as its form's defaultValue holds it: the option id, or the list of ids. */
    private static JsonElement optionIds(JsonElement value) {
        if (value.isJsonObject()) {
            return value.getAsJsonObject().get("id");
        }
        JsonArray ids = new JsonArray();
        value.getAsJsonArray().forEach(option -> ids.add(option.getAsJsonObject().get("id")));
        return ids;
    }

    private static JsonObject counts(Object... pairs) {
        JsonObject counts = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            counts.addProperty((String) pairs[i], (Number) pairs[i + 1]);
        }
        return counts;
    }

    private static JsonObject access(String... granted) {
        JsonObject access = new JsonObject();
        for (String name : granted) {
            access.addProperty(name, true);
        }
        return access;
    }

    /** The user's own view settings of a flow (flow_customize: visible, read, visited), made on the first change. */
    private static JsonObject customization(Store s, JsonObject flow, String userId, boolean make) {
        JsonObject found = s.first("flow_customize", r -> related(s, r, "flow", flow) && related(s, r, "user", s.get("users", userId)));
        if (found == null && make) {
            found = s.put(resource("flow_customize", null));
            Store.attributes(found).addProperty("visible", true);
            Store.relate(found, "flow", Store.reference("privavio", Store.id(flow)));
            Store.relate(found, "user", Store.reference("users", userId));
        }
        return found;
    }

    /** filter[show_hidden], filter[self_owner] (flows the user administers), filter[team_flows_only] (flows others administer), filter[tags]. */
    private static boolean flowFilters(Store s, JsonObject flow, Call c) {
        boolean admin = s.related(flow, "admins").contains(c.user());
        if (!"1".equals(c.query.get("filter[show_hidden]")) && customization(s, flow, c.userId, false) != null
                && "false".equals(Store.attribute(customization(s, flow, c.userId, false), "visible"))) {
            return false;
        }
        if ("1".equals(c.query.get("filter[self_owner]")) && !admin || "1".equals(c.query.get("filter[team_flows_only]")) && admin) {
            return false;
        }
        String tags = c.query.get("filter[tags]");
        return tags == null || tags.isEmpty() || List.of(tags.split(",\\s*")).stream().anyMatch(t -> s.related(flow, "user_tags").stream().anyMatch(g -> Store.id(g).equals(t)));
    }

    /** The slates the user takes part in, with filter[status] when the app sends it. */
    private static boolean slateFilters(Store s, JsonObject packet, Call c) {
        List<JsonObject> flows = s.related(packet, "privavio");
        return (flows.isEmpty() || member(s, flows.get(0), c)) && matches(c.query.get("filter[status]"), Store.attribute(packet, "status"));
    }

    /** A timestamp within [from, to], each bound left out when absent; "T" and " " separate date and time alike. */
    private static boolean within(String value, String from, String to) {
        String v = value == null ? "" : value.replace('T', ' ');
        return (from == null || from.isEmpty() || v.compareTo(from.replace('T', ' ')) >= 0) && (to == null || to.isEmpty() || v.compareTo(to.replace('T', ' ')) <= 0);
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
        String search = c.query.containsKey("search") ? c.query.get("search") : c.query.containsKey("filter[message]") ? c.query.get("filter[message]") : c.query.get("filter[keyword]");
        String value = Store.attribute(resource, attribute);
        return search == null || search.isEmpty() || value != null && value.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /** A flow of the workspace the app names (header organization-domain) that the user takes part in. */
    private static boolean member(Store s, JsonObject flow, Call c) {
        List<JsonObject> users = s.related(flow, "users");
        List<JsonObject> organization = s.related(flow, "organization");
        return (users.isEmpty() || users.contains(c.user())) && (c.subdomain == null || c.subdomain.isEmpty() || organization.isEmpty()
                || c.subdomain.equals(Store.attribute(organization.get(0), "subdomain")));
    }

    /** The resources of a type addressed to the user (relationship "user"). */
    private static List<JsonObject> mine(Store s, String type, Call c) {
        return s.find(type, r -> s.related(r, "user").contains(c.user()));
    }

    /** filter[status] (any of a comma-separated list, case aside), filter[user.auto_generated], filter[approval_required], and the keyword against the user's name and email. */
    private static boolean userMatches(Store s, JsonObject member, Call c) {
        String status = c.query.get("filter[status]");
        String generated = c.query.get("filter[user.auto_generated]");
        String keyword = c.query.containsKey("filter[keyword]") ? c.query.get("filter[keyword]") : c.query.get("search");
        if (status != null && !status.isEmpty() && List.of(status.toLowerCase(Locale.ROOT).split(",")).stream().noneMatch(v -> v.equalsIgnoreCase(Store.attribute(member, "status")))) {
            return false;
        }
        if (generated != null && s.related(member, "user").stream().noneMatch(u -> generated.equals(String.valueOf(Store.attribute(u, "auto_generated"))))) {
            return false;
        }
        String users = c.query.get("filter[user]");
        if (users != null && !users.isEmpty() && s.related(member, "user").stream().noneMatch(u -> List.of(users.split(",")).contains(Store.id(u)))) {
            return false;
        }
        if ("true".equals(c.query.get("filter[approval_required]")) && s.related(member, "requested_roles").stream().noneMatch(r -> "pending".equals(Store.attribute(r, "state")))) {
            return false;
        }
        return keyword == null || keyword.isEmpty() || s.related(member, "user").stream()
                .anyMatch(u -> (fullName(u) + " " + Store.attribute(u, "email")).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)));
    }

    private static String fullName(JsonObject user) {
        return (Store.attribute(user, "first_name") == null ? "" : Store.attribute(user, "first_name")) + " "
                + (Store.attribute(user, "last_name") == null ? "" : Store.attribute(user, "last_name"));
    }

    /** Sends the slate to each email of the request's resources (users or packet_send), as packet_send entries. */
    private static Answer sent(Store s, Call c, List<JsonObject> recipients) {
        JsonObject packet = s.get("packets", c.param(2));
        if (packet == null) {
            return Answer.error(404, "Not found.");
        }
        for (JsonObject recipient : recipients) {
            String email = Store.attribute(recipient, "email");
            JsonObject user = email != null ? userByLogin(s, email) : s.get("users", recipient.has("id") ? recipient.get("id").getAsString() : null);
            JsonObject send = s.put(resource("packet_send", null));
            Store.attributes(send).addProperty("email", email != null ? email : user == null ? null : Store.attribute(user, "email"));
            Store.attributes(send).addProperty("type", "email");
            Store.attributes(send).addProperty("sender_uid", c.userId);
            Store.attributes(send).addProperty("created_at", now());
            Store.relate(send, "packets", Store.reference("packets", Store.id(packet)));
            if (user != null) {
                Store.relate(send, "users", Store.reference("users", Store.id(user)));
            }
        }
        Store.attributes(packet).addProperty("is_sent", true);
        return status(s, "packets", Store.id(packet), "SENT");
    }

    /** The current time as the app reads the backend's dates (DateTimeUtilsKt), in UTC. */
    private static String now() {
        return java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String defaultRole(Store s) {
        JsonObject role = s.first("participant_roles", r -> "1".equals(Store.attribute(r, "default")));
        return Store.id(role != null ? role : s.all("participant_roles").get(0));
    }

    /** A new draft revision of the packet by this user (for this role, when one is named), with the packet's documents, now its latest. */
    private static JsonObject revision(Store s, JsonObject packet, String userId, JsonObject role) {
        JsonObject revision = s.put(resource("packet_revisions", null));
        Store.attributes(revision).addProperty("status", "DRAFT");
        Store.attributes(revision).addProperty("version", s.find("packet_revisions", r -> related(s, r, "packets", packet)).size() + 1);
        Store.attributes(revision).add("access", access("can_read", "can_write", "can_download", "can_export", "can_delete", "can_save_as"));
        Store.attributes(revision).addProperty("created_at", now());
        Store.relate(revision, "packets", Store.reference("packets", Store.id(packet)));
        Store.relate(revision, "authors", Store.reference("users", userId));
        if (role != null) {
            Store.relate(revision, "packet_revision_role", Store.reference("packet_roles", Store.id(role)));
            JsonArray roles = new JsonArray();
            roles.add(Store.reference("packet_roles", Store.id(role)));
            Store.relate(revision, "packet_revision_roles", roles);
        }
        JsonArray documents = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonObject document : s.related(packet, "documents")) {
            JsonObject item = s.put(resource("packet_revision_documents", null));
            Store.attributes(item).addProperty("status", items.size() == 0 ? "open" : "untouched");
            Store.attributes(item).addProperty("is_valid", true);
            Store.attributes(item).addProperty("hidden", false);
            Store.relate(item, "document", Store.reference("documents", Store.id(document)));
            documents.add(Store.reference("documents", Store.id(document)));
            items.add(Store.reference("packet_revision_documents", Store.id(item)));
        }
        Store.relate(revision, "documents", documents);
        Store.relate(revision, "revision_documents", items);
        Store.relate(packet, "latest_revisions", Store.reference("packet_revisions", Store.id(revision)));
        return revision;
    }

    private static JsonObject newPacket(Store s, JsonObject flow, String name) {
        JsonObject packet = s.put(resource("packets", null));
        Store.attributes(packet).addProperty("name", name);
        Store.attributes(packet).addProperty("status", "DRAFT");
        Store.attributes(packet).addProperty("is_blank", true);
        Store.attributes(packet).addProperty("is_sent", false);
        Store.attributes(packet).addProperty("documents_count", s.related(flow, "documents").size());
        Store.attributes(packet).addProperty("created_at", now());
        Store.attributes(packet).addProperty("updated_at", now());
        Store.attributes(packet).addProperty("last_user_activity", now());
        Store.attributes(packet).add("access", access("can_read", "can_write", "can_download", "can_export", "can_share", "can_rename_slate", "can_delete_packet", "can_create_revision"));
        Store.relate(packet, "privavio", Store.reference("privavio", Store.id(flow)));
        JsonArray documents = new JsonArray();
        s.related(flow, "documents").forEach(d -> documents.add(Store.reference("documents", Store.id(d))));
        Store.relate(packet, "documents", documents);
        // The flow's roles, each a role of the new packet that no one has been sent yet
        JsonArray roles = new JsonArray();
        for (JsonObject flowRole : s.related(flow, "flow_roles")) {
            JsonObject role = s.put(resource("packet_roles", null));
            s.update(role, flowRole);
            Store.attributes(role).addProperty("status", "CREATED");
            Store.attributes(role).addProperty("number_documents", documents.size());
            Store.attributes(role).addProperty("access_granted", false);
            roles.add(Store.reference("packet_roles", Store.id(role)));
        }
        Store.relate(packet, "available_roles", roles);
        Store.attributes(packet).addProperty("available_roles_count", roles.size());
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
        return resource == null ? Answer.error(404, "Not found.") : Answer.json(c.page(s.related(resource, relationship)));
    }

    private static Answer consent(Store s, Call c, boolean declined) {
        JsonObject packet = s.get("packets", c.param(2));
        if (packet == null) {
            return Answer.error(404, "Not found.");
        }
        s.related(packet, "users_packets_activity").forEach(a -> Store.attributes(a).addProperty("show_electronic_consent", false));
        return declined ? status(s, "packets", c.param(2), "DECLINED") : Answer.json(s.document(packet));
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
