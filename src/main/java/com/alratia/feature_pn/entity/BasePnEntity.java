/*
 * Base of every entity class in EventData's eventTypes map: it adds an organization id, a user id
 * and a typed placeholders value, which Gson fills from the serialized names. Subclasses still
 * supply the channel and routes.
 */
package com.alratia.feature_pn.entity;

import com.google.gson.annotations.SerializedName;

public abstract class BasePnEntity<Placeholders> extends EventData {

    @SerializedName("organization_id")
    private String organizationId;

    @SerializedName("placeholders")
    private Placeholders placeholders;

    @SerializedName("user_id")
    private String userId;

    public String getOrganizationId() {
        return this.organizationId;
    }

    public Placeholders getPlaceholders() {
        return this.placeholders;
    }

    public String getUserId() {
        return this.userId;
    }

}
