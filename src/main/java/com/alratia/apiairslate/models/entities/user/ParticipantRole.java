/*
 * Models a JSON:API "participant_roles" resource: a role with a title, a code, a numeric position
 * and a default flag. OrganizationUser.canManageTeam reads the position. The id-only constructor
 * builds a role that carries its id and leaves every attribute null.
 */
package com.alratia.apiairslate.models.entities.user;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Type("participant_roles")
public final class ParticipantRole extends SlateSummary {

    @Nullable
    @JsonProperty("title")
    private String title;
    @Nullable
    @JsonProperty("code")
    private String code;
    @Nullable
    @JsonProperty("position")
    private Integer position;
    /**
     * Named default_ because default is a Java keyword. The JSON key stays "default", and
     * getDefault exposes the value.
     */
    @Nullable
    @JsonProperty("default")
    private Integer default_;

    public ParticipantRole() {
    }

    public ParticipantRole(@NotNull String id) {
        this();
        Intrinsics.checkNotNullParameter(id, "id");
        setId(id);
    }

    @Nullable
    public final String getCode() {
        return code;
    }

    @Nullable
    public final Integer getDefault() {
        return default_;
    }

    @Nullable
    public final Integer getPosition() {
        return position;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

}
