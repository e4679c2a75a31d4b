/*
 * JSON:API resource of type "contact_groups" with a title and a GroupMeta read from the meta
 * object, which carries a count. Both are null when missing.
 */
package com.alratia.apiairslate.models.entities.contacts;

import app.api.error.SlateSummary;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("contact_groups")
public final class ContactGroup extends SlateSummary {

    @Meta private GroupMeta groupMeta;
    @JsonProperty("title") private String title;

    public final GroupMeta getGroupMeta() {
        return groupMeta;
    }

    public final String getTitle() {
        return title;
    }
}
