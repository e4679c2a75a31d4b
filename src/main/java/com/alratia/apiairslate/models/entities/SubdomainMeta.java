package com.alratia.apiairslate.models.entities;

import d.f.a.a.u;

import java.util.List;

public final class SubdomainMeta {

    /**
     * Both values may be null, and the list is returned as stored, not copied.
     */
    @u("email_domains") private List<String> emailDomains;
    @u("organization_id") private String organizationId;

    public final List<String> getEmailDomains() {
        return emailDomains;
    }

    public final String getOrganizationId() {
        return organizationId;
    }
}
