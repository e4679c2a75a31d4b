/*
 * JSON:API resource of type "subdomain" with a name, a subdomain string, a demo flag and a
 * SubdomainMeta taken from the meta object.
 */
package com.alratia.apiairslate.models.entities;

import app.api.error.SlateSummary;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("subdomain")
public final class SubdomainInfo extends SlateSummary {

    @Meta private SubdomainMeta meta;
    @JsonProperty("name") private String name;
    @JsonProperty("subdomain") private String subdomain;
    /**
     * "is_demo" arrives as a number, so isDemo returns that Integer or null, not true or false.
     */
    @JsonProperty("is_demo") private Integer isDemo;

    public final SubdomainMeta getMeta() {
        return meta;
    }

    public final String getName() {
        return name;
    }

    public final String getSubdomain() {
        return subdomain;
    }

    public final Integer isDemo() {
        return isDemo;
    }
}
