/*
 * Collects the relationship paths passed in the include query field of JSON:API requests, both as
 * single constants and as named lists. The lists are built from literal strings rather than from
 * the constants, so renaming a constant does not update any list. Three lists are private and can
 * be reached only through the Companion accessors, which return the same list object on every
 * call.
 */
package com.alratia.apiairslate.models.entities.query_params;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Query params for `include` request field
 */

public final class Include {

    /**
     * The only Companion instance, because its constructor is private. Java callers reach every
     * default list through it.
     */
    public static final Companion Companion = new Companion();

    public static final String FLOW_PROPERTIES = "flow_properties";
    public static final String FLOW_PROPERTIES_IN_SLATE = "privavio.flow_properties";
    public static final String PRIVAVIO_META_PERMISSIONS = "privavio.meta_permissions";
    public static final String SETTINGS = "settings";
    public static final String USER_PROFILE = "user.profile";
    /**
     * Holds the same string as USER_PROFILE, so both constants produce an identical include path.
     */
    public static final String USERS_PROFILE = "user.profile";
    public static final String FLOW_CATCHEMS = "flow_catchems";
    public static final String ORGANIZATION = "organization";
    public static final String ORGANIZATION_OWNER = "organization.owner";
    public static final String META_PERMISSIONS = "meta_permissions";
    public static final String ROLES = "role";
    public static final String DOCUMENTS = "documents";
    public static final String LATEST_REVISION_DOCUMENTS = "latest_revision.documents";
    public static final String LATEST_REVISION_PACKET_ROLES = "latest_revision.packet_roles";
    public static final String PACKET_ROLES = "packet_roles";
    public static final String USER = "user";
    public static final String OWNER = "owner";
    public static final String PROFILE = "profile";
    public static final String ADMINS = "admins";
    public static final String PRIVAVIO = "privavio";
    public static final String USER_PACKETS_ACTIVITY = "users_packets_activity";
    public static final String AUTHORS = "authors";
    public static final String USER_PACKET_ACTIVITY_LAST_ACTOR = "users_packets_activity.last_actor";
    public static final String LATEST_REVISION = "latest_revision";
    public static final String LATEST_REVISION_AUTHORS = "latest_revision.authors";
    public static final String LATEST_FINISHED_REVISION = "latest_finished_revision";
    public static final String AUTHORS_PROFILE = "authors.profile";
    public static final String LATEST_REVISION_AUTHORS_PROFILE = "latest_revision.authors.profile";
    public static final String REQUESTED_ROLES = "requested_roles";
    public static final String SLATE_SIGNING_DATA = "packet_signing_data";

    /**
     * Ten paths: author profiles, packet roles, the latest and latest finished revisions with the
     * latest revision's documents and roles, privavio's flow properties and permission meta,
     * signing data and user activity.
     */
    public static final List<String> slateDefaultInclude =
            CollectionsKt.listOf("authors.profile", "packet_roles",
                    "latest_revision", "latest_finished_revision",
                    "latest_revision.documents",
                    "latest_revision.packet_roles",
                    "privavio.flow_properties",
                    "privavio.meta_permissions",
                    "packet_signing_data",
                    "users_packets_activity");

    /**
     * A six-path subset of slateDefaultInclude with no revision paths. Because it is a separate
     * list, adding a path to the default list does not add it here.
     */
    public static final List<String> defaultIncludeForSearchPrivavio =
            CollectionsKt.listOf("authors.profile", "packet_roles",
                    "privavio.flow_properties",
                    "privavio.meta_permissions",
                    "packet_signing_data",
                    "users_packets_activity");

    /**
     * Contains every entry of the search list, and adds revisions, documents, privavio and the last
     * actor of user packet activity.
     */
    public static final List<String> defaultIncludeForIncomingPrivavio =
            CollectionsKt.listOf("authors.profile", "packet_roles", "latest_revision",
                    "latest_finished_revision",
                    "latest_revision.authors.profile",
                    "latest_revision.packet_roles",
                    "privavio",
                    "privavio.meta_permissions",
                    "latest_revision.documents",
                    "privavio.flow_properties",
                    "users_packets_activity.last_actor",
                    "packet_signing_data",
                    "users_packets_activity");

    /**
     * Differs from slateDefaultInclude in both directions. It adds the latest revision's author
     * profiles and privavio itself. It drops the latest finished revision, the latest revision's
     * documents and privavio's permission meta.
     */
    public static final List<String> defaultIncludeBlankSlate =
            CollectionsKt.listOf("authors.profile",
                    "packet_roles", "latest_revision",
                    "latest_revision.authors.profile",
                    "latest_revision.packet_roles",
                    "privavio.flow_properties",
                    "privavio",
                    "packet_signing_data",
                    "users_packets_activity");

    /**
     * Six paths centred on the latest revision, its documents and its roles, plus privavio's
     * permission meta. It has no flow properties, signing data or activity.
     */
    private static final List<String> deepLinkIncludeSlate =
            CollectionsKt.listOf("authors.profile", "packet_roles", "latest_revision", "latest_revision.documents",
                    "latest_revision.packet_roles", "privavio.meta_permissions");

    /**
     * Its two paths are the same strings as PROFILE and SETTINGS, with no nesting under user.
     */
    private static final List<String> userInclude =
            CollectionsKt.listOf("profile", "settings");

    /**
     * Four paths: packet roles, privavio, and the latest and latest finished revisions. It has no
     * profile or document paths.
     */
    private static final List<String> defaultIncludeRoleSlate =
            CollectionsKt.listOf("packet_roles", "privavio", "latest_revision", "latest_finished_revision");

    /**
     * Accessors for the default include lists
     */
    public static final class Companion {
        /**
         * Private so that the static Companion field stays the sole instance.
         */
        private Companion() {
        }

        public final List<String> getDeepLinkIncludeSlate() {
            return deepLinkIncludeSlate;
        }

        public final List<String> getDefaultIncludeBlankSlate() {
            return defaultIncludeBlankSlate;
        }

        public final List<String> getDefaultIncludeForIncomingPrivavio() {
            return defaultIncludeForIncomingPrivavio;
        }

        public final List<String> getDefaultIncludeForSearchPrivavio() {
            return defaultIncludeForSearchPrivavio;
        }

        public final List<String> getDefaultIncludeRoleSlate() {
            return defaultIncludeRoleSlate;
        }

        public final List<String> getSlateDefaultInclude() {
            return slateDefaultInclude;
        }

        public final List<String> getUserInclude() {
            return userInclude;
        }

    }
}
