package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts and service URLs of one backend environment. The custom environment takes its URL from the
 * session token preference; the others are fixed hosts.
 */
public final class BaseConfig {
    public static final Companion Companion = new Companion(null);

    private final String environment;
    private final String scheme;
    private final String domain;
    /**
     * When true, subdomains are ignored and the support URL is available.
     */
    private final boolean custom;

    public BaseConfig(String environment, String scheme, String domain, boolean custom) {
        this.environment = environment;
        this.scheme = scheme;
        this.domain = domain;
        this.custom = custom;
    }

    public final String getDomain() {
        return this.domain;
    }

    /**
     * Returns no trailing slash; the URL getters add one, and FirebaseConfig receives the value
     * bare as its database URL.
     */
    public final String getDomainName() {
        return this.scheme + "://" + this.domain;
    }

    public final String buildSubdomainUrl(String subdomain) {
        if (this.custom || subdomain == null || subdomain.length() == 0) {
            return getDomainName() + "/";
        }
        return this.scheme + "://" + subdomain + "." + this.domain + "/";
    }

    public final String getFormBuilderBaseUrl() {
        return getDomainName() + "/";
    }

    public final String getGalleryBaseUrl() {
        return getDomainName() + "/";
    }

    public final String getMailerApiUrl() {
        return getDomainName() + "/";
    }

    public final String getReviewPlatformApiUrl() {
        return getDomainName() + "/";
    }

    public final String getSupportApiUrl() {
        return this.custom ? getDomainName() + "/" : null;
    }

    /**
     * The primary and secondary tokens are the same for every environment.
     */
    public final String getPrimaryToken() {
        return "mobile-client";
    }

    public final String getSecondaryToken() {
        return "mobile-secret";
    }

    /**
     * The remaining tokens append a fixed suffix to the environment name, so each environment gets
     * its own value.
     */
    public final String getServiceToken() {
        return this.environment + "-service";
    }

    public final String getSupportToken() {
        return this.environment + "-support";
    }

    public final String getAnalyticsToken() {
        return this.environment + "-analytics";
    }

    public final String getAuthToken() {
        return this.environment + ".apps.googleusercontent.com";
    }

    public final FirebaseConfig getFirebaseConfig() {
        // Underscores become hyphens, so dev_config contributes dev-config to the project name,
        // which is used as both project id and storage bucket.
        String project = "alratia-" + this.environment.replace('_', '-');
        return new FirebaseConfig(project + "-key", "1:0:android:" + project, getDomainName(), "", "0", project, project);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BaseConfig createConfig(String environment, Context context) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            Intrinsics.checkNotNullParameter(context, "context");
            // All settings come from the same private preferences file.
            SharedPreferences preferences = context.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE);
            switch (environment) {
                case "custom_config": {
                    // The custom URL is stored under the session token key. A missing scheme falls
                    // back to https and a missing host to empty.
                    Uri uri = Uri.parse(preferences.getString(PrefKeys.getSessionTokenKey(), ""));
                    String scheme = uri.getScheme() != null ? uri.getScheme() : "https";
                    String host = uri.getHost() != null ? uri.getHost() : "";
                    // Uri reports -1 when no port is given, so an explicit port is kept, giving a
                    // domain such as host:8080.
                    String domain = uri.getPort() != -1 ? host + ":" + uri.getPort() : host;
                    return new BaseConfig(environment, scheme, domain, true);
                }
                case "dev_config":
                    // The dev host embeds the stored schema version, or 39 when none is stored.
                    return new BaseConfig(environment, "https", "app-dev" + preferences.getInt(PrefKeys.getSchemaVersionKey(), 39) + ".example", false);
                case "rc_config":
                    return new BaseConfig(environment, "https", "app-rc.example", false);
                case "hf_config":
                    return new BaseConfig(environment, "https", "app-hf.example", false);
                // Any unrecognised environment name gets the fixed default host.
                default:
                    return new BaseConfig(environment, "https", "app.example", false);
            }
        }
    }
}
