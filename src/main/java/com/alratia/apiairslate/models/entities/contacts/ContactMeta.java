/*
 * Jackson-mapped meta block of a contact with a count and two flags, justCreated and
 * isCurrentUser. All three are boxed types, so each reads null when its key is missing.
 */
package com.alratia.apiairslate.models.entities.contacts;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ContactMeta {

    @JsonProperty("count") private Integer count;
    @JsonProperty("justCreated") private Boolean justCreated;
    @JsonProperty("isCurrentUser") private Boolean isCurrentUser;

    public final Integer getCount() {
        return count;
    }

    public final Boolean getJustCreated() {
        return justCreated;
    }

    public final Boolean isCurrentUser() {
        return isCurrentUser;
    }
}
