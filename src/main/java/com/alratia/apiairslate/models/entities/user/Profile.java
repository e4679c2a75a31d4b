/*
 * Models a JSON:API "profile" resource with a user's contact and address details, avatar and
 * account timestamps, all as nullable strings. The argument constructor fills the id and six
 * contact fields. It leaves zip, both address lines, city, state, country, createdAt and
 * passwordModifiedAt null until deserialization sets them. With only getters, a deserialized
 * profile cannot be changed through this class. OrganizationUser.avatar reaches the avatar through
 * User.getProfile.
 */
package com.alratia.apiairslate.models.entities.user;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import org.jetbrains.annotations.Nullable;

@Type("profile")
public final class Profile extends SlateSummary {

    @JsonProperty("zip")
    private String zip;
    @JsonProperty("address_line_1")
    private String addressLine1;
    @JsonProperty("address_line_2")
    private String addressLine2;
    @JsonProperty("city")
    private String city;
    @JsonProperty("state")
    private String state;
    @JsonProperty("country")
    private String country;
    @JsonProperty("position")
    private String position;
    @JsonProperty("phone_number")
    private String phoneNumber;
    @JsonProperty("fax_number")
    private String faxNumber;
    @JsonProperty("skype")
    private String skype;
    @JsonProperty("zoom")
    private String zoom;
    /**
     * Returned as stored, and OrganizationUser.avatar substitutes "" when it is null.
     */
    @JsonProperty("avatar")
    private String avatar;
    /**
     * Both timestamps stay in the raw string form of the response, and nothing here parses them.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("password_modified_at")
    private String passwordModifiedAt;

    public Profile() {
    }

    /**
     * Every argument may be null, including the id handed to setId.
     */
    public Profile(@Nullable String id, @Nullable String position, @Nullable String phoneNumber,
            @Nullable String faxNumber, @Nullable String skype, @Nullable String zoom, @Nullable String avatar) {
        this();
        setId(id);
        this.position = position;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.skype = skype;
        this.zoom = zoom;
        this.avatar = avatar;
    }

    public final String getAddressLine1() {
        return addressLine1;
    }

    public final String getAddressLine2() {
        return addressLine2;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getFaxNumber() {
        return faxNumber;
    }

    public final String getPasswordModifiedAt() {
        return passwordModifiedAt;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPosition() {
        return position;
    }

    public final String getSkype() {
        return skype;
    }

    public final String getState() {
        return state;
    }

    public final String getZip() {
        return zip;
    }

    public final String getZoom() {
        return zoom;
    }
}
