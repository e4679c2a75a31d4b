/*
 * Meta block of a contact group with a single Integer count, null when absent.
 */
package com.alratia.apiairslate.models.entities.contacts;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class GroupMeta {

    @JsonProperty("count") private Integer count;

    public final Integer getCount() {
        return count;
    }
}
