/*
 * Jackson-mapped meta block of a subdomain: a list of email domains and an organization id, both
 * null when absent.
 */
package com.alratia.apiairslate.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class SubdomainMeta {

    @JsonProperty("email_domains") private List<String> emailDomains;
    @JsonProperty("organization_id") private String organizationId;

    public final List<String> getEmailDomains() {
        return emailDomains;
    }

    public final String getOrganizationId() {
        return organizationId;
    }
}
