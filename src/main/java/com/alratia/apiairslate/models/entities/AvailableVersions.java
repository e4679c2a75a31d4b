/*
 * JSON:API resource of type "mobile_versions" holding version rules for one platform: a minimum
 * code version, a recommended one and a list of excluded ones. It also keeps created and updated
 * timestamps as plain strings.
 */
package com.alratia.apiairslate.models.entities;

import app.api.error.SlateSummary;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;

@Type("mobile_versions")
public final class AvailableVersions extends SlateSummary {

    @JsonProperty("created_at") private String created;
    @JsonProperty("excluded_code_versions") private List<Integer> excludedVersions;
    /**
     * Integer rather than int, so a missing value stays null instead of reading as 0; callers must
     * check for null before unboxing.
     */
    @JsonProperty("min_code_version") private Integer minVersion;
    @JsonProperty("platform") private String platform;
    @JsonProperty("recommended_code_version") private Integer recommendedVersion;
    @JsonProperty("updated_at") private String updated;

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
