/*
 * JSON:API resource of type "contacts" holding name, email, address, phone, fax and company
 * fields, an owning User and a ContactMeta block. Contacts can be built in code by name and email,
 * by the same with an id, or by id and owner alone. The mask variants null out leading arguments
 * before delegating. Each constructor that takes an email requires it to be non-null. There are no
 * setters, so apart from the constructors only deserialization fills the fields.
 */
package com.alratia.apiairslate.models.entities.contacts;

import app.api.error.SlateSummary;

import com.alratia.apiairslate.models.entities.user.User;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

@Type("contacts")
public final class Contact extends SlateSummary {
    /**
     * Leaves every field null; the id-and-owner constructor starts from here.
     */
    public Contact() {
    }

    public Contact(String firstName, String lastName, String email) {
        // Only email is checked; first and last name may be null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    // Each set bit of mask replaces the matching leading argument with null.
    public Contact(String firstName, String lastName, String email, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 sets bits 1 and 2, so both names become null and only email is kept. No
        // bit maps to email, so it is always passed through.
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, email);

    }

    public Contact(String id, String firstName, String lastName, String email) {
        // The three-argument constructor checks email first, so a null email throws before setId
        // runs.
        this(firstName, lastName, email);
        Intrinsics.checkNotNullParameter(email, "email");
        // The id belongs to the inherited SlateSummary, so it is set through setId rather than a
        // field here.
        setId(id);
    }

    // Each set bit of mask replaces the matching leading argument with null.
    public Contact(String id, String firstName, String lastName, String email, int mask,
                   kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 drops the id, so names and email are kept without an id; mask 6 sets
        // bits 2 and 4, keeping id and email and nulling both names.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : lastName,
                email);
    }

    public Contact(String id, User owner) {
        // Starts from an empty contact, so only id and owner get set; email stays null here,
        // unlike in the other constructors.
        this();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(owner, "owner");
        setId(id);
        this.owner = owner;
    }

    @JsonProperty("address_line_1") private String addressLine1;
    @JsonProperty("address_line_2") private String addressLine2;
    @JsonProperty("avatar") private String avatar;
    @JsonProperty("city") private String city;
    @JsonProperty("company") private String company;
    @JsonProperty("country") private String country;
    @JsonProperty("created_at") private String createdAt;
    @JsonProperty("email") private String email;
    @JsonProperty("fax_formatted") private String faxFormatted;
    @JsonProperty("fax_number") private String faxNumber;
    @JsonProperty("first_name") private String firstName;
    /**
     * Filled from the JSON:API "owner" relationship rather than from attributes, and also set
     * directly by the id-and-owner constructor.
     */
    @Relationship("owner") private User owner;
    /**
     * Boolean rather than boolean, so isMember returns null when "is_member" is absent; callers
     * must check for null before unboxing.
     */
    @JsonProperty("is_member") private Boolean isMember;
    @JsonProperty("last_name") private String lastName;
    /**
     * Read from the resource's meta object instead of its attributes.
     */
    @Meta private ContactMeta meta;
    @JsonProperty("phone_formatted") private String phoneFormatted;
    @JsonProperty("phone_number") private String phoneNumber;
    @JsonProperty("position") private String position;
    @JsonProperty("source") private String source;
    @JsonProperty("state") private String state;
    @JsonProperty("updated_at") private String updatedAt;
    @JsonProperty("username") private String username;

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

    public final String getCompany() {
        return company;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFaxFormatted() {
        return faxFormatted;
    }

    public final String getFaxNumber() {
        return faxNumber;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final ContactMeta getMeta() {
        return meta;
    }

    public final User getOwner() {
        return owner;
    }

    public final String getPhoneFormatted() {
        return phoneFormatted;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPosition() {
        return position;
    }

    public final String getSource() {
        return source;
    }

    public final String getState() {
        return state;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUsername() {
        return username;
    }

    public final Boolean isMember() {
        return isMember;
    }
}
