package com.alratia.apiairslate.models.entities;

import app.api.error.SlateSummary;

import d.f.a.a.u;
import d.g.a.a.q.c_2;
import d.g.a.a.q.g_2;

@g_2("subdomain")
public final class SubdomainInfo extends SlateSummary {

    @c_2 private SubdomainMeta meta;
    @u("name") private String name;
    @u("subdomain") private String subdomain;
    @u("is_demo") private Integer isDemo;

    public final SubdomainMeta getMeta() {
        return meta;
    }

    public final String getName() {
        return name;
    }

    public final String getSubdomain() {
        return subdomain;
    }

    /**
     * This returns an Integer rather than a boolean, and it may be null. Test for null before
     * unboxing.
     */
    public final Integer isDemo() {
        return isDemo;
    }
}
