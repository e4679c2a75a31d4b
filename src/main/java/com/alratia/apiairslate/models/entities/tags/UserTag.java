/*
 * Models a JSON:API "user_tags" resource: a titled tag, an integer system flag, a meta block
 * carrying a user count, and links to an organization. Two relationships share the Organization
 * type under different keys, "organizations" and "organization". The argument constructor fills
 * only the second one along with the title, so a newly built tag carries its organization under
 * "organization".
 */
package com.alratia.apiairslate.models.entities.tags;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Type("user_tags")
public final class UserTag extends SlateSummary {

    @Nullable
    @JsonProperty("is_system")
    private Integer isSystem;
    @Nullable
    @JsonProperty("title")
    private String title;
    @Nullable
    @Meta
    private UserTagMeta meta;
    @Nullable
    @Relationship("organizations")
    private Organization organization;
    @Nullable
    @Relationship("organization")
    private Organization organizationForTag;

    public UserTag() {
    }

    public UserTag(@NotNull String title, @Nullable Organization organizationForTag) {
        this();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.organizationForTag = organizationForTag;
    }

    @Nullable
    public final UserTagMeta getMeta() {
        return meta;
    }

    @Nullable
    public final Organization getOrganization() {
        return organization;
    }

    @Nullable
    public final Organization getOrganizationForTag() {
        return organizationForTag;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    /**
     * Returns the raw integer flag, which may be null, not a boolean.
     */
    @Nullable
    public final Integer isSystem() {
        return isSystem;
    }
}
