/*
 * Models a JSON:API "participant_profiles" resource that holds a member's position,
 * video-conference number and fax number as strings. The argument constructor accepts null for
 * every value, including the id passed to setId, so it can describe a partly filled profile. The
 * no-argument constructor is left for deserialization.
 */
package com.alratia.apiairslate.models.entities.user;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import org.jetbrains.annotations.Nullable;

@Type("participant_profiles")
public final class ParticipantProfile extends SlateSummary {

    /**
     * A free-text string here, unlike the integer position on ParticipantRole.
     */
    @JsonProperty("position")
    private String position;
    @JsonProperty("video_conference_number")
    private String videoConferenceNumber;
    @JsonProperty("fax_number")
    private String faxNumber;

    public ParticipantProfile() {
    }

    public ParticipantProfile(@Nullable String id, @Nullable String position, @Nullable String videoConferenceNumber,
            @Nullable String faxNumber) {
        this();
        setId(id);
        this.position = position;
        this.videoConferenceNumber = videoConferenceNumber;
        this.faxNumber = faxNumber;
    }

    public final String getFaxNumber() {
        return faxNumber;
    }

    public final String getPosition() {
        return position;
    }

    public final String getVideoConferenceNumber() {
        return videoConferenceNumber;
    }
}
