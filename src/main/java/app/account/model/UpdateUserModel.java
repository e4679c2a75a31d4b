/*
 * Carries an optional first name, last name, user name and email as one value, with Kotlin
 * data-class style accessors, equality, hashing and text form. Callers build it with all four
 * values or with the no-argument constructor. The no-argument constructor goes through the masked
 * constructor to get an instance whose fields are all null. There are no setters, so changing a
 * value means creating a new instance.
 */
package app.account.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder whose fields may all be null; equality and hashing cover all four fields,
 * including email.
 */
public final class UpdateUserModel {

    private final String firstName;
    private final String lastName;
    private final String userName;
    private final String email;

    public UpdateUserModel() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and every field becomes null,
        // whatever arguments are passed.
        this(null, null, null, null, 15, null);
    }

    public UpdateUserModel(String firstName, String lastName, String userName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.email = email;
    }

    // Each set bit of mask replaces the matching argument with null.
    public UpdateUserModel(String firstName, String lastName, String userName, String email, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : userName, (mask & 8) != 0 ? null : email);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // UpdateUserModel and each field must match, and two nulls count as a match.
        if (this != other) {
            if (other instanceof UpdateUserModel) {
                UpdateUserModel updateUserModel = (UpdateUserModel) other;
                if (Intrinsics.areEqual(this.firstName, updateUserModel.firstName) && Intrinsics.areEqual(this.lastName, updateUserModel.lastName) && Intrinsics.areEqual(this.userName, updateUserModel.userName) && Intrinsics.areEqual(this.email, updateUserModel.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int emailHash = 0;
        // Fields fold in declaration order as h = h * 31 + field hash, and a null field adds 0. A
        // model with only email set hashes to email.hashCode(), and the all-null default model
        // hashes to 0.
        int hashCode = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String userName = this.userName;
        int hashCode3 = (hashCode2 + (userName != null ? userName.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return hashCode3 + emailHash;
    }

    @Override
    public String toString() {
        // For the default instance the output is UpdateUserModel(firstName=null, lastName=null,
        // userName=null, email=null); each null field prints as the word null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UpdateUserModel(firstName=");
        stringBuilder.append(this.firstName);
        stringBuilder.append(", lastName=");
        stringBuilder.append(this.lastName);
        stringBuilder.append(", userName=");
        stringBuilder.append(this.userName);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
