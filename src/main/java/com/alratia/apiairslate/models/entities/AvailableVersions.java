package com.alratia.apiairslate.models.entities;

import app.api.error.SlateSummary;

import d.f.a.a.u;
import d.g.a.a.q.g_2;

import java.util.List;

@g_2("mobile_versions")
public final class AvailableVersions extends SlateSummary {

    /**
     * Both timestamps are kept as raw strings and nothing here parses them.
     */
    @u("created_at") private String created;
    @u("excluded_code_versions") private List<Integer> excludedVersions;
    /**
     * minVersion and recommendedVersion are boxed and may be null. Unboxing either in a comparison
     * without a check throws NullPointerException.
     */
    @u("min_code_version") private Integer minVersion;
    @u("platform") private String platform;
    @u("recommended_code_version") private Integer recommendedVersion;
    @u("updated_at") private String updated;

    public final String getCreated() {
        return created;
    }

    public final List<Integer> getExcludedVersions() {
        return excludedVersions;
    }

    public final Integer getMinVersion() {
        return minVersion;
    }

    public final String getPlatform() {
        return platform;
    }

    public final Integer getRecommendedVersion() {
        return recommendedVersion;
    }

    public final String getUpdated() {
        return updated;
    }
}
