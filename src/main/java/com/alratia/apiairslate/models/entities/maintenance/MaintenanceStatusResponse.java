/*
 * Maps the JSON:API resource product_maintenances, which describes a maintenance window through
 * its kind, message and timestamps. The timestamps are kept as raw strings and are not parsed.
 * isAndroid reports whether the record's kind matches the Android mobile maintenance mode value.
 */
package com.alratia.apiairslate.models.entities.maintenance;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

@Type("product_maintenances")
public final class MaintenanceStatusResponse extends SlateSummary {
    /**
     * isAndroid returns true only for kind values equal to this exact string.
     */
    private static final String ANDROID_MAINTENANCE = "android_mobile_maintenance_modes";
    public static final Companion Companion = new Companion();
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("end_at")
    private String endAt;
    @JsonProperty("kind")
    private String kind;
    @JsonProperty("message")
    private String message;
    @JsonProperty("start_at")
    private String startAt;
    @JsonProperty("updated_at")
    private String updatedAt;

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEndAt() {
        return this.endAt;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStartAt() {
        return this.startAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isAndroid() {
        // Null-tolerant equality: a null kind compares unequal to the non-null constant and
        // returns false instead of throwing.
        return Intrinsics.areEqual((Object) this.kind, (Object) ANDROID_MAINTENANCE);
    }
}
