/*
 * Read-only model of a JSON:API "packet_send" resource giving an e-mail, a type, an access level,
 * an author flag, and user and sender ids, with the related user linked through the "users"
 * relationship. It has no constructor arguments and no setters, so every field is filled only by
 * deserialization. Any key missing from the response leaves its field null, including the Boolean
 * returned by isAuthor.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("packet_send")
public final class SlateSend extends SlateSummary {

    @JsonProperty("email")
    private String email;
    @JsonProperty("type")
    private String type;
    @JsonProperty("access_level")
    private String accessLevel;
    @JsonProperty("is_author")
    private Boolean isAuthor;
    /**
     * Both timestamps are kept as the raw strings from the response, and nothing here parses them.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("sender_uid")
    private String senderUid;
    @Relationship("users")
    private User profile;

    public final String getAccessLevel() {
        return accessLevel;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getEmail() {
        return email;
    }

    public final User getProfile() {
        return profile;
    }

    public final String getSenderUid() {
        return senderUid;
    }

    public final String getType() {
        return type;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUserId() {
        return userId;
    }

    public final Boolean isAuthor() {
        return isAuthor;
    }
}
