/*
 * Holds the meta block of a user tag, whose only value is the users_count key as a nullable
 * Integer.
 */
package com.alratia.apiairslate.models.entities.tags;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;

public final class UserTagMeta {

    @Nullable
    @JsonProperty("users_count")
    private Integer usersCount;

    public final Integer getUsersCount() {
        return usersCount;
    }
}
