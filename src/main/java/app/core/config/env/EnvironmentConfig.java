/*
 * Thin wrapper that forwards a host label to BaseConfig.buildSubdomainUrl to get the REST base
 * URL.
 */
package app.core.config.env;

import app.config.BaseConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL of the REST API, on the environment's main host or on a workspace's host.
 */
public final class EnvironmentConfig {
    private final BaseConfig config;

    public EnvironmentConfig(BaseConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final String getBaseUrl(String host) {
        return this.config.buildSubdomainUrl(host);
    }

    /**
     * With the 1 bit of mask set, host becomes null, so the main host's URL is returned.
     */
    public static String getBaseUrlWithDefaults(EnvironmentConfig environmentConfig, String host, int mask, Object marker) {
        if ((mask & 1) != 0) {
            host = null;
        }
        return environmentConfig.getBaseUrl(host);
    }
}
